package com.teldeto.mro.system.proxy;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

/**
 * 自定义Role接口.
 *
 */
public interface RoleCustomClass {
    /**
     * 执行自定义(Custom) Role
     *
     * @param jpo JPO(业务)对象.
     * @param className 类名称.
     * @return IJpoSet
     * @exception MroException Mro例外
     */
    IJpoSet executeCustomRole(IJpo jpo, String className)
            throws MroException;
}
