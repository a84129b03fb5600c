/*
 * Org id field of domain values; init and action have empty bodies, so the FldCommonOrgid steps
 * there do not run.
 */
package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.app.system.organization.data.FldCommonOrgid;
import com.teldeto.mro.exception.MroException;

public class FldValueOrgid extends FldCommonOrgid {

    @Override
    public void init() throws MroException {

    }

    @Override
    public void action() throws MroException {

    }

}
