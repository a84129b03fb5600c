package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Field class for the domain's data type (MROTYPE): it must fit the domain's kind, and it decides
 * whether LENGTH and SCALE can be entered.
 */
public class FldDomainMroType extends JpoField {

    private static final List<String> CHAR_TYPES = Arrays.asList("ALN", "UPPER", "LOWER");
    private static final List<String> NUMBER_TYPES = Arrays.asList("INTEGER", "SMALLINT", "BIGINT", "DECIMAL", "FLOAT", "AMOUNT");

    /**
     * The data types a domain of that kind (DOMAINTYPE) may have; the first is a new domain's.
     */
    public static List<String> typesOf(String domainType) {
        if ("NUMERIC".equalsIgnoreCase(domainType)) {
            return NUMBER_TYPES;
        }
        if ("TABLE".equalsIgnoreCase(domainType)) {
            List<String> all = new ArrayList<String>(CHAR_TYPES);
            all.addAll(NUMBER_TYPES);
            return all;
        }
        return CHAR_TYPES;
    }

    /**
     * Whether a value of the data type has decimal places, so that its domain has a scale.
     */
    public static boolean hasScale(String mroType) {
        return "DECIMAL".equalsIgnoreCase(mroType) || "FLOAT".equalsIgnoreCase(mroType) || "AMOUNT".equalsIgnoreCase(mroType);
    }

    /**
     * 初始化
     */
    @Override
    public void init() throws MroException {

        lockLengthAndScale();
    }

    /**
     * 设置值后
     */
    @Override
    public void action() throws MroException {

        if (!hasScale(getValue())) {
            getJpo().setValue("SCALE", 0, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        lockLengthAndScale();
    }

    /**
     * 校验列
     */
    @Override
    protected void validateList() throws MroException {

        super.validateList();
        String domainType = getJpo().getString("DOMAINTYPE");
        if (!isNull() && !typesOf(domainType).contains(getValue())) {
            throw new MroException("domain", "badtype", new Object[] { getValue(), domainType });
        }
    }

    /**
     * 列查询条件
     */
    @Override
    public String getListWhere() {
        try {
            return "VALUE in ('" + String.join("', '", typesOf(getJpo().getString("DOMAINTYPE"))) + "')";
        } catch (MroException e) {
            return "";
        }
    }

    /** LENGTH is read-only for types of a fixed length, SCALE for types without decimal places. */
    private void lockLengthAndScale() throws MroException {
        IJpo domain = getJpo();
        domain.setFieldFlag("LENGTH", GWConstant.S_READONLY, MroTypeFormat.isLengthRdOnly(getValue()));
        domain.setFieldFlag("SCALE", GWConstant.S_READONLY, !hasScale(getValue()));
    }
}
