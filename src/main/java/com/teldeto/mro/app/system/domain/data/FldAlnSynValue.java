package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.system.MroServer;

/**
 * Field class for the inner value of aln and synonym domain values; action is overridden and does
 * nothing. A synonym domain's inner value is one of its internal values: the inner values its saved
 * values have (a domain without saved values takes any).
 */
public class FldAlnSynValue extends JpoField {

    /**
     * 动作
     */
    @Override
    public void action() throws MroException {

    }

    @Override
    public void validate() throws MroException {
        SysDomainValue row = (SysDomainValue) getJpo();
        if (isNull() || !row.isSynDomainValue()) {
            return;
        }
        MroDomain saved = MroServer.getMroServer().getDomain(row.getString("DOMAINID"));
        if (saved != null && !saved.getValue().isEmpty() && saved.getExternalValue(null, null, getValue()) == null) {
            throw new MroException("domain", "notinternal", new Object[] { getValue(), row.getString("DOMAINID") });
        }
    }

}
