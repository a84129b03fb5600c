package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Field for the person placing the order; a new request is ordered by the user's person.
 */
public class FldOrderspeople extends JpoField {

    @Override
    public void init() throws MroException {
        if (getJpo().isNew() && isNull()) {
            setValue(getUserServer().getUserInfo().getPersonId(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }
    

}
