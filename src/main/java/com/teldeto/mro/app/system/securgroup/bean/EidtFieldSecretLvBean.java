package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class EidtFieldSecretLvBean  extends DataBean
{

    public EidtFieldSecretLvBean()
    {
    }

    @Override
	public void initJpoSet()
        throws MroException
    {
    
    }

    @Override
	public int editrow()
        throws MroException, IOException
    {
    	return 0;
    }
}
