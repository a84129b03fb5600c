/*
 * User record set that gives SysUser as the type of the records it creates, so the user rules of
 * delete, duplicate and beforeSave apply to them.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 *
 * SysUserSet.java<br>
 * 方法用途: JPO2中的JpoSet类<br>
 *
 */
public class SysUserSet extends JpoSet {
    public SysUserSet() {

    }

    public SysUser getJpoInstance() {
        // Records made here are SysUser, so a caller may cast them to reach duplicate,
        // authorizeGroups and createPerson.
        return new SysUser();
    }

    public void destroy() {

    }

    public IJpo delete(int index) throws MroException {
        return null;
    }

    public Class getCacheJpoClass() {

        return null;
    }

    public static final String getSysAdminTypeInnerVal() {
        return "";
    }

    public static final String getSecAdminTypeInnerVal() {
        return "";
    }

    public static final String getAudAdminTypeInnerVal() {
        return "";
    }

    public static final String getCommUserTypeInnerVal() {
        return "";
    }

}
