package com.teldeto.mro.system.security;

import com.teldeto.license.bean.ProjectInfo;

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
        // Returns null for any input, including null, and never a copy of the given ProjectInfo.
        return null;
    }
}
