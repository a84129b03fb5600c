/*
 * ORGID of an organisation. validate rejects an id isInputValueRepeat reports as taken. Setting
 * the id fills in system-level record numbers if the organisation has none, then stamps the id on
 * its record numbers, sites and addresses.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldOrganizationOrgId extends JpoField {

  @Override
  public void action() throws MroException {
    // a new organisation takes the record numbers of the system level, and its new records its id
    AutoKeySet keys = (AutoKeySet) getJpo().getJpoSet("ORGAUTOKEYS");
    // Keys are copied only when there are none, so changing the id again updates the existing
    // copies instead of adding more.
    if (keys.count() == 0) {
      keys.addSystemKeys();
    }
    // This comes after the copying, so the copied keys get the id too. ORGID ORG1 puts ORG1 on
    // every record of the three relations.
    for (String relation : new String[] { "ORGAUTOKEYS", "SITES", "ADDRESSES" }) {
      getJpo().getJpoSet(relation).updateAll(new String[] { "ORGID" }, new String[] { getValue() }, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

  }

  @Override
  public void validate() throws MroException {
    if (isInputValueRepeat()) {
      throw new MroException("organization", "exists", new Object[] { getValue() });
    }

  }
}
