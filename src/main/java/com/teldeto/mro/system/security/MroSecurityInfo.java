package com.teldeto.mro.system.security;

/**
 * MroSecurityInfo
 * 
 *
 */
public class MroSecurityInfo {
    /**
     * getInstance
     * 
     * @return MroSecurityInfo
     */
    public static MroSecurityInfo getInstance() {
        // Returns null, so any chained call on the result throws a NullPointerException.
        return null;
    }

    /**
     * Gets the org id.
     * 
     * @param login login
     * @return the org id
     */
    public static String getOrgId(String login) {
        // Returns an empty string for every login, including null.
        return "";
    }
}
