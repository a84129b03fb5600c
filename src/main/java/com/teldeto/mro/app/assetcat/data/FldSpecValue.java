package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

import java.math.BigDecimal;

/**
 * Field for the spec value: a value of its domain, a number for a NUMERIC specification.
 */
public class FldSpecValue extends JpoField {
    
    /* (non-Javadoc)
     * getList,接续字段，根据类型显示不同值
     */
    public IJpoSet getList() throws MroException {
        // the values of the specification's domain, if it has one
        return getJpo().isNull("DOMAINID") ? null : ((ClassSpec) getJpo()).getDomainSet(getJpo().getString("DOMAINID"));
    }
    
    /* (non-Javadoc)
     * validate，验证值域类型
     */
    public void validate() throws MroException {
        if (isNull()) {
            return;
        }
        IJpoSet values = getList();
        if (values != null && values.getJpoByValue("VALUE", getValue()) == null) {
            throw new MroException("asset", "badvalue", new Object[] { getValue(), getJpo().getString("DOMAINID") });
        }
        if ("NUMERIC".equals(getJpo().getString("DATATYPE")) && stringToDecimal(getValue()).length() == 0) {
            throw new MroException("asset", "nonumber", new Object[] { getValue() });
        }
    }

    /* (non-Javadoc)
     * 验证List
     */
    protected void validateList() throws MroException {
    }
    
    /** 转换十进制数  **/
    public String stringToDecimal(String input) {
        try {
            return new BigDecimal(input.trim()).toPlainString();
        } catch (RuntimeException e) {
            // not a number
        }
        return "";
    }
    
    
}
