/*
 * Makes a separate copy of licence project info, so later changes to the source's feature array or
 * expiry date do not reach the copy; null in gives null out.
 */
package com.teldeto.mro.system.security;

import com.teldeto.license.bean.ProjectInfo;

import java.util.Date;



/**
 * LicenseUtil
 * 
 *
 */
public class LicenseUtil {
    /**
     * copyProjectInfo
     * 
     * @param pi pi
     * @return ProjectInfo
     */
    public static ProjectInfo copyProjectInfo(ProjectInfo pi) {
        if (pi == null) {
            return null;
        }
        ProjectInfo copy = new ProjectInfo();
        copy.setProjectName(pi.getProjectName());
        // The array and the Date are copied; the name and the user count are passed on as they
        // are.
        copy.setFeatureNames(pi.getFeatureNames() == null ? null : pi.getFeatureNames().clone());
        copy.setExpireDate(pi.getExpireDate() == null ? null : new Date(pi.getExpireDate().getTime()));
        copy.setMaxUsers(pi.getMaxUsers());
        return copy;
    }
}
