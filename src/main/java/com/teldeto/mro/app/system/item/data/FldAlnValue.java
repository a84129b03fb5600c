/*
 * Field of a specification's value: when the specification has a DOMAINID, the value must be one
 * of that domain's values, and the value of a NUMERIC specification must parse as a decimal.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldAlnValue extends JpoField {
    public FldAlnValue() {

    }

	@Override
	public IJpoSet getList() throws MroException {
		// Without a DOMAINID there is no list, so validate skips the domain check; getDomainSet
		// filters only by this record's DOMAINID.
		return getJpo().isNull("DOMAINID") ? null : ((ItemSpec) getJpo()).getDomainSet(getJpo().getString("CLASSNUM"));
	}

	@Override
    protected void validateList() throws MroException {

    }

    @Override
    public void validate() throws MroException {
        IJpoSet values = getList();
        if (!isNull() && values != null && values.getJpoByValue("VALUE", getValue()) == null) {
            throw new MroException("asset", "badvalue", new Object[] { getValue(), getJpo().getString("DOMAINID") });
        }
        // stringToDecimal gives "" for text that is not a number, e.g. " 1E3 " gives "1000" but
        // "abc" gives "".
        if (!isNull() && "NUMERIC".equals(getJpo().getString("DATATYPE")) && stringToDecimal(getValue()).length() == 0) {
            throw new MroException("asset", "nonumber", new Object[] { getValue() });
        }
    }

    /**
     * ALNDOMAIN字符串转换成数字类型
     * @param input 入参数字字符串
     * @return 返回数字字符串
     */
	@SuppressWarnings("unused")
	public String stringToDecimal(String input){
        // Null input throws a NullPointerException, which is also caught and gives "".
        try {
            return new java.math.BigDecimal(input.trim()).toPlainString();
        } catch (RuntimeException e) {
            // not a number
        }
        return "";
    }
}
