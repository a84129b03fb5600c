package com.teldeto.license.bean;

import java.util.Date;


/**
 * Stand-in for the maker's licence library, which cannot be had: a licensed project's details.
 * It has only the members the code calls. Its licence server always refuses: getProjectInfo gives
 * no licence for any server or project, so there is no valid licence.
 */
public class ProjectInfo {

    private String projectName;
    private String[] featureNames;
    private Date expireDate;
    private int maxUsers;

    /** Asks the licence server for the project's licence; this stand-in's server refuses every request. */
    public static ProjectInfo getProjectInfo(String licenseServer, String projectName) {
        return null;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String[] getFeatureNames() {
        return featureNames;
    }

    public void setFeatureNames(String[] featureNames) {
        this.featureNames = featureNames;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    public void setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }
}
