package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 记录器主责。 删除的时候要、更新的时候、添加的时候要清楚本记录器下面的子日志器。
 */
public class SysLogger extends Jpo {

    /**
     * 增加方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void add() throws MroException {
        // the key of a new logger follows its name (FldLogger)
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
        if (!isNew()) {
            setFieldFlag(new String[] { "LOGGER", "LOGKEY" }, GWConstant.S_READONLY, true);
        }
    }

    /**
     * 删除方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void delete() throws MroException {
        // the child loggers go with it
        getJpoSet("CHILDREN");
        super.delete();
    }

    /**
     * undelete方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void undelete() throws MroException {
        super.undelete();
    }
}
