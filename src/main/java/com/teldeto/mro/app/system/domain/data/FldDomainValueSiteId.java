package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

import java.util.Map;

/**
 * Field class for the domain value site id; the value takes the organisation of its site.
 */
public class FldDomainValueSiteId extends JpoField {

    /**
     * 设置值后预设
     */
    @Override
    public void action() throws MroException {

        for (Map<String, Object> org : MroServer.getMroServer().getSysOrgSiteCache().getCache().values()) {
            if (!isNull() && ((Map<?, ?>) org.get("SITES")).containsKey(getValue())) {
                getJpo().setValue("ORGID", (String) org.get("ORGID"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
    }

    /**
     * 列查询条件
     */
    @Override
    public String getListWhere() {
        // The sites of the value's organisation, once it has one.
        try {
            return getJpo().isNull("ORGID") ? "" : "ORGID = :ORGID";
        } catch (MroException e) {
            return "";
        }
    }

}
