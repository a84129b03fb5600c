/*
 * Offers SYS_DOMAIN records as the lookup for a field's domain, and refuses a domain whose type
 * does not fit the field's FIELDTYPE.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * 字段：“值域”-显示字段类别为数字型实际字段
 * 
 */
public class FldDomain extends JpoField
{
	/**
	 * The domains.
	 */
	public IJpoSet getList() throws MroException
    {
        setListObject("SYS_DOMAIN");
        return super.getList();
    }

	public void validate() throws MroException
    {
        // the domain's values fit the field's type: text for text, numbers for numbers
        MroDomain domain = isNull() ? null : MroServer.getMroServer().getDomain(getValue());
        String type = getJpo().getString("FIELDTYPE");
        // The domain passes when its type equals the field's, when both are character types, or
        // when both are numeric. For example, a numeric domain on a text field fails all three
        // tests and is refused. An empty value gives a null domain, which passes.
        if (domain != null && !domain.getMroType().equals(type) && !(MroTypeFormat.isCharType(domain.getMroType()) && MroTypeFormat.isCharType(type))
            && !(MroTypeFormat.isNumberType(domain.getMroType()) && MroTypeFormat.isNumberType(type)))
        {
            throw new MroException("dbconfig", "domaintype", new Object[] { getValue(), domain.getMroType(), type });
        }
    }
}
