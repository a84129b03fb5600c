package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

public class SysApp extends Jpo {

    /** The application this one is a copy of, until the copy is saved with its options and menus. */
    private SysApp source;

    /**
     * A copy with the page but no name; saved, it takes the options and menus of this one.
     */
    @Override
    public IJpo duplicate() throws MroException {
        SysApp copy = (SysApp) super.duplicate();
        copy.setValueNull("APP", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        copy.source = this;
        return copy;
    }

    /**
     * A copy saved the first time takes the options and menus of the application it copies.
     */
    @Override
    public void beforeSave() throws MroException {

        if (isNew() && source != null) {
            updateAfterDuplicate();
        }
    }

    public void updateAfterDuplicate() throws MroException {

        IJpoSet options = source.getJpoSet("SIGOPTION");
        for (int i = 0; options.getJpo(i) != null; i++) {
            IJpo option = getJpoSet("SIGOPTION").addJpo();
            option.setValue("OPTIONNAME", options.getJpo(i).getString("OPTIONNAME"));
            option.setValue("DESCRIPTION", options.getJpo(i).getString("DESCRIPTION"));
        }
        IJpoSet menus = source.getJpoSet("MAXMENU");
        for (int i = 0; menus.getJpo(i) != null; i++) {
            getJpoSet("MAXMENU").duplicate(menus.getJpo(i)).setValue("MODULEAPP", getString("APP"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        source = null;
    }

    public void copyModuleApp() throws MroException {

    }

    public void addModuleApp() throws MroException {

    }

}
