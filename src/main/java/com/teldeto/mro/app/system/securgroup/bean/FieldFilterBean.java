package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

public class FieldFilterBean extends DataBean
{

    public FieldFilterBean()
    {
    }

    @Override
	public void initJpoSet()
        throws MroException
    {
    
        // the fields of the object of the current data restriction, a filter the table may change
        super.initJpoSet();
        // With no "objects" bean or no current object, the field list is left unfiltered.
        DataBean objects = getDataBean("objects");
        IJpo object = objects == null ? null : objects.getJpo();
        if (object != null)
        {
            // Sets both the shown filter value and the set's user filter, so the table and its
            // rows agree.
            setFilterValue("OBJECTNAME", "=" + object.getString("OBJECTNAME"));
            jpoSet.addUserFilter("OBJECTNAME", "=" + object.getString("OBJECTNAME"));
        }
    }
}
