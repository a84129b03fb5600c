package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the domain value site id; action is overridden and does nothing.
 */
public class FldDomainValueSiteId extends JpoField {

    /**
     * 设置值后预设
     */
    @Override
    public void action() throws MroException {

    }

    /**
     * 列查询条件
     */
    @Override
    public String getListWhere() {
        // Empty string, so the site list is not narrowed.
        return "";
    }

}
