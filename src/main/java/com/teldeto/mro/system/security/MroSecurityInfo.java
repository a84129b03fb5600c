package com.teldeto.mro.system.security;

import com.teldeto.mro.system.UserInfo;



/**
 * MroSecurityInfo
 * 
 *
 */
public class MroSecurityInfo {

    private static final MroSecurityInfo INSTANCE = new MroSecurityInfo();

    /**
     * getInstance
     * 
     * @return MroSecurityInfo
     */
    public static MroSecurityInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Gets the org id.
     * 
     * @param login login
     * @return the org id
     */
    public static String getOrgId(String login) {
        UserInfo info = MroUserAuthenticate.getMroUserAuthInstance().getUserInfo(login);
        return info == null || info.getDefaultOrg() == null ? "" : info.getDefaultOrg();
    }
}
