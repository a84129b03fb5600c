package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“站点/组织类型”-ORGTYPE
 * 
 */
public class FldSiteOrgType extends JpoField
{
    /**
     * The values of the ORGTYPE domain, which the metadata gives the field.
     */
    public IJpoSet getList() throws MroException
    {
        return super.getList();
    }

}
