package com.teldeto.mro.app.system.groupuser.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.IJpo;

/**
 * Field class for the group name of a user's group row: a group, once for the user.
 */
public class FldGroupName extends JpoField {

    @Override
    public void init() throws MroException {

    }

    @Override
    public IJpoSet getList() throws MroException {

        return super.getList();
    }

    @Override
    protected void validateList() throws MroException {


    }
}
