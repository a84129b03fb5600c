package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.system.MroServer;

import java.util.Map;

/**
 * Domain value record; its kind (synonym, aln, numeric) is the kind of its domain: the parent record
 * when the value is one of a domain's VALUES, else the saved domain of its DOMAINID.
 */
public class SysDomainValue extends Jpo implements ISysDomainValue {

    /**
     * 保存前
     */
    @Override
    public void beforeSave() throws MroException {

        if (isSynDomainValue() && isNull("INNERVALUE")) {
            // a synonym value without an inner value stands for itself
            setValue("INNERVALUE", getString("VALUE"));
        }
    }

    /**
     * 是否为同义词域值
     */
    @Override
    public boolean isSynDomainValue() {
        return MroDomain.SYNONYM.equals(getDomainString("DOMAINTYPE"));
    }

    /**
     * 是否为字母数字域值
     */
    @Override
    public boolean isAlnDomainValue() {
        return "ALN".equals(getDomainString("DOMAINTYPE"));
    }

    /**
     * 是否为数字域值
     */
    @Override
    public boolean isNumDomainValue() {
        return "NUMERIC".equals(getDomainString("DOMAINTYPE"));
    }

    /**
     * A field of the value's domain (DOMAINTYPE, MROTYPE, LENGTH, SCALE ...); "" when it has none.
     */
    public String getDomainString(String fieldName) {
        try {
            IJpo domain = getParent();
            if (domain != null && "SYS_DOMAIN".equals(domain.getName())) {
                return domain.getString(fieldName);
            }
            Map<String, Object> saved = MroServer.getMroServer().getSysDomainCache().get(getString("DOMAINID"));
            return saved == null || saved.get(fieldName) == null ? "" : saved.get(fieldName).toString();
        } catch (MroException e) {
            return "";
        }
    }

    public int getDomainInt(String fieldName) {
        String value = getDomainString(fieldName);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
