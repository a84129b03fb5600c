package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 补丁信息bean
 */
public class PatchInfoBean extends DataBean {

    /**
     * 补丁包。
     */
    public com.teldeto.mro.app.system.migrate.data.Package pkg;

    /**
     * 构建Jpo集合。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void buildJpoSet() throws MroException {
    }

    /**
     * 确认方法。
     * 
     * @return 是否保存成功
     * @throws IOException
     *             IO异常
     * @throws MroException
     *             业务异常
     */
    @Override
    public int dialogok() throws IOException, MroException {
        // Returns 0 and saves nothing, and leaves pkg unchanged.
        return 0;
    }

    /**
     * Returns 0 without any cancel handling.
     */
    @Override
    public int dialogcancel() throws IOException, MroException {
        return 0;
    }
}
