package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 记录器包含的子记录器设置
 */
public class SysChildLogger extends Jpo {

    /**
     * 添加方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void add() throws MroException {
    }

    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void init() throws MroException {

    }

    /**
     * 子日志器的删除方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void delete() throws MroException {
    }

    /**
     * 子日志器的undelete方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void undelete() throws MroException {
    }
}
