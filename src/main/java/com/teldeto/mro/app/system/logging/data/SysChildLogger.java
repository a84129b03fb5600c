package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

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
        // a new child logger starts at its parent's level, its key follows its name
        if (getParent() != null) {
            setValue("LOGLEVEL", getParent().getString("LOGLEVEL"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        setFieldFlag("LOGKEY", GWConstant.S_READONLY, true);
    }

    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void init() throws MroException {

        setFieldFlag("PARENTLOGGER", GWConstant.S_READONLY, true);
        if (!isNew()) {
            setFieldFlag(new String[] { "LOGGER", "LOGKEY" }, GWConstant.S_READONLY, true);
        }
    }

    /**
     * 子日志器的删除方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void delete() throws MroException {
        super.delete();
    }

    /**
     * 子日志器的undelete方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void undelete() throws MroException {
        super.undelete();
    }
}
