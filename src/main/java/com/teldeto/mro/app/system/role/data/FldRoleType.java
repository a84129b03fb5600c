/*
 * Role type field: a change clears VALUE without checks and reapplies the role's field flags, so
 * OBJECTNAME's read-only state follows the type.
 */
package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldRoleType extends JpoField {
  @Override
  public void action() throws MroException {
    // another kind takes another value
    getJpo().setValueNull("VALUE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    ((Role) getJpo()).setFieldFlags();
  }
}
