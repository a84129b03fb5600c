package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.jpo.FldSecretLevelDescription;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

/** The secret levels of the group's users (its USERS), each changed by the description of a level. */
public class EidtFieldSecretLvBean  extends DataBean
{

    public EidtFieldSecretLvBean()
    {
    }

    @Override
	public void initJpoSet()
        throws MroException
    {
    
        super.initJpoSet();
    }

    @Override
	public int editrow()
        throws MroException, IOException
    {
    	// the row's user current, its description showing the level it has
    	super.editrow();
    	// The description is looked up from the SECRETLEVEL domain after super.editrow makes the
    	// row current. The no-action flag keeps this set from changing the level through the
    	// description's action.
    	getJpo().setValue("SECRETDESC", MroServer.getMroServer().getDomain(FldSecretLevelDescription.SECRETLEVEL)
    	    .getExternalValue(getString("SECRETLEVEL"), getJpo()), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    	return 0;
    }
}
