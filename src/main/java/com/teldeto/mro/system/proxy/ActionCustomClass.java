package com.teldeto.mro.system.proxy;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

/**
 * 自定义Action接口.
 *
 */
public interface ActionCustomClass {
    /**
     * 执行自定义(Custom) Action.
     *
     * @param jpo JPO(业务)对象.
     * @param className 类名称.
     * @exception MroException Mro例外
     */
    void executeCustomAction(IJpo jpo, String className) throws MroException;
}
