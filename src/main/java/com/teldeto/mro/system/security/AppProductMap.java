package com.teldeto.mro.system.security;

import java.util.Arrays;



/**
 * app和product对应关系.
 *
 */
public class AppProductMap {
    /**
     * Shared instance field.
     */
    public static AppProductMap INSTANCE = new AppProductMap();

    /** The licensed products: product, its licence feature, the applications it covers; other applications need no licence. */
    private static final String[][] PRODUCTS = {
        { "MRO-EAM", "EAM", "ASSET,LOCATION,MODEL,ASSETCAT,EQUIPMENTS,LEGACY,GIS" },
        { "MRO-REPAIR", "REPAIR", "FAULTMNG,FREPAIR,TASKORDER" },
        { "MRO-PLATFORM", "PLATFORM", "DOMAIN,DBCONFIG,APPDESIGNER,USER,SECURGROUP,PERSON,ORGANIZATION,CRONTASK,LOGGING,AUDIT" },
    };

    /**
     * getProductName
     * 
     * @param appName appName
     * @return String
     */
    public String getProductName(String appName) {
        for (String[] product : PRODUCTS) {
            if (appName != null && Arrays.asList(product[2].split(",")).contains(appName.toUpperCase())) {
                return product[0];
            }
        }
        return "";
    }

    /**
     * getFeatureName
     * 
     * @param prodName prodName
     * @return String
     */
    public String getFeatureName(String prodName) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(prodName)) {
                return product[1];
            }
        }
        return "";
    }

    /**
     * Gets the product name by feature.
     * 
     * @param appName appName
     * @return the product name by feature
     */
    public String getProductNameByFeature(String appName) {
        for (String[] product : PRODUCTS) {
            if (product[1].equals(appName)) {
                return product[0];
            }
        }
        return "";
    }

    /**
     * getFeatureNames
     * 
     * @return String[]
     */
    public String[] getFeatureNames() {
        String[] features = new String[PRODUCTS.length];
        for (int i = 0; i < PRODUCTS.length; i++) {
            features[i] = PRODUCTS[i][1];
        }
        return features;
    }
}
