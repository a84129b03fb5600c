package com.teldeto.mro.system.security;

/**
 * app和product对应关系.
 *
 */
public class AppProductMap {
    /**
     * Shared instance field. It starts as null and nothing in this class assigns it, so callers
     * must check for null before use.
     */
    public static AppProductMap INSTANCE = null;

    /**
     * getProductName
     * 
     * @param appName appName
     * @return String
     */
    public String getProductName(String appName) {
        // Returns an empty string for any app name, including null, so callers cannot tell a
        // missing mapping from an unknown app.
        return "";
    }

    /**
     * getFeatureName
     * 
     * @param prodName prodName
     * @return String
     */
    public String getFeatureName(String prodName) {
        // Returns an empty string for every product name.
        return "";
    }

    /**
     * Gets the product name by feature.
     * 
     * @param appName appName
     * @return the product name by feature
     */
    public String getProductNameByFeature(String appName) {
        // Returns an empty string regardless of the app name passed.
        return "";
    }

    /**
     * getFeatureNames
     * 
     * @return String[]
     */
    public String[] getFeatureNames() {
        // Returns null rather than an empty array, so callers must check for null before
        // iterating.
        return null;
    }
}
