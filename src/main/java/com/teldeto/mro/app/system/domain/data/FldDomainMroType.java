package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the domain type; init, action and validateList are overridden and do nothing.
 */
public class FldDomainMroType extends JpoField {

    /**
     * 初始化
     */
    @Override
    public void init() throws MroException {

    }

    /**
     * 设置值后
     */
    @Override
    public void action() throws MroException {

    }

    /**
     * 校验列
     */
    @Override
    protected void validateList() throws MroException {

    }

    /**
     * 列查询条件
     */
    @Override
    public String getListWhere() {
        // Empty string, so no extra condition is added to the list query.
        return "";
    }
}
