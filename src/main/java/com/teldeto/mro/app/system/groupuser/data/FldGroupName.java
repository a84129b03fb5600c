package com.teldeto.mro.app.system.groupuser.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the group name; init and validateList are overridden and do nothing.
 */
public class FldGroupName extends JpoField {

    @Override
    public void init() throws MroException {

    }

    @Override
    public IJpoSet getList() throws MroException {

        // Always null; callers must handle having no list set.
        return null;
    }

    @Override
    protected void validateList() throws MroException {


    }
}
