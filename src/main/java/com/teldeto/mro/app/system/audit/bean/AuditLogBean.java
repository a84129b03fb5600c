package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

public class AuditLogBean extends DataBean {

    /**
     * Empty override: the inherited initialization never runs for this bean.
     */
    @Override
    public void initialize() throws MroException {
    }
}
