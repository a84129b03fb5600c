package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.type.MroType;

import java.io.IOException;

public class NewDomainBean extends DataBean {

    /**
     * 取消弹出框
     */
    @Override
    public int dialogcancel() throws IOException, MroException {
        return 0;
    }

    /**
     * 设置值后
     */
    @Override
    protected void afterSetValue(String attribute) throws MroException {

    }


    /**
     * 弹出框ok事件
     */
    @Override
    public int dialogok() throws IOException, MroException {
        return 0;
    }

    /**
     * 校验数据类型是否可用
     */
    public MroType checkDataTypeValid(String datatype) throws MroException {
        // Always null for any datatype, so callers must handle a null MroType.
        return null;
    }

    /**
     * 保存域
     */
    public int saveDomain() throws IOException, MroException {
        return 0;
    }
}
