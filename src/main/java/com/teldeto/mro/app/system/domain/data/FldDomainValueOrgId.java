package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the domain value org id; action is overridden and does nothing.
 */
public class FldDomainValueOrgId extends JpoField {

    @Override
    public void action() throws MroException {

    }

}
