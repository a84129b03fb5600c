package com.teldeto.mro.app.system.sigoption.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * Option record of an application: AUTHORIZED tells whether the user's groups are granted it (its
 * APPAUTH rows), a new option is granted at once, and a deleted one takes its grants along.
 */
public class SysSigOption extends Jpo {

    /**
      * The Constructor.
      */
    public SysSigOption() {
        // Delegates all setup to Jpo.
        super();
    }

    /**
      * Performs post add routine.
      */
    @Override
    public void add() throws MroException {
        setValue("AUTHORIZED", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        getField("AUTHORIZED").action();
    }

    /**
      * Performs post init field routine.
      */
     @Override
     public void init() throws MroException {
        // the grants and menus name a saved option, so it keeps its name
        if (!isNew()) {
            setFieldFlag("OPTIONNAME", GWConstant.S_READONLY, true);
            setValue("AUTHORIZED", ((FldSigOptionAuthorized) getField("AUTHORIZED")).granted(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
      * Performs delete.
      */
     @Override
     public void delete() throws MroException {
         getJpoSet("APPAUTH");
         super.delete();
     }



    /**
      * Performs pre-save routine.
      */
     @Override
     public void beforeSave() throws MroException {
        // a grant made before the option had its name takes it
        IJpoSet grants = getExistingJpoSet("APPAUTH");
        for (int i = 0; grants != null && grants.getJpo(i) != null; i++) {
            grants.getJpo(i).setValue("OPTIONNAME", getString("OPTIONNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
