package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Data bean for sub-table rows; setValue is overridden and discards the field and value passed in.
 */
public class SubTableBean extends DataBean {

    /**
     * 设置值
     */
    @Override
    public void setValue(String field, String value, long accessModifier) throws MroException {
    }

    /**
     * 初始化
     */
    @Override
    public void initialize() throws MroException {

    }

    /**
     * 添加
     */
    @Override
    public int addrow() throws MroException, IOException {
        // Always 0; no row is added.
        return 0;
    }

    /**
     * 校验新增和编辑时的域值
     */
    @Override
    public void validateAddOrEditRow() throws IOException, MroException {


    }

    /****
     * 新增和编辑时的弹出框ok事件
     */
    @Override
    public void addEditRowCallBackOk() throws IOException, MroException {


    }

    /**
     * 编辑
     */
    @Override
    public int editrow() throws MroException, IOException {
        // Always 0; no row enters edit mode.
        return 0;
    }
}
