package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

public class FieldFilterBean extends DataBean
{

    public FieldFilterBean()
    {
    }

    @Override
	public void initJpoSet()
        throws MroException
    {
    
    }
}
