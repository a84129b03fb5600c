package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

public class SysApp extends Jpo {

    /**
     * Returns null, not a copy, so callers of duplicate must handle null.
     */
    @Override
    public IJpo duplicate() throws MroException {
        return null;
    }

    /**
     * Empty override: nothing runs before saving.
     */
    @Override
    public void beforeSave() throws MroException {

    }

    public void updateAfterDuplicate() throws MroException {

    }

    public void copyModuleApp() throws MroException {

    }

    public void addModuleApp() throws MroException {

    }

}
