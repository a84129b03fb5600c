/*
 * A data bean that, on initialize, sorts its rows by descending AUDITLOGID, so larger ids come
 * first.
 */
package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

public class AuditLogBean extends DataBean {

    /**
     * The newest rows first.
     */
    @Override
    public void initialize() throws MroException {
        setOrderBy("AUDITLOGID desc");
    }
}
