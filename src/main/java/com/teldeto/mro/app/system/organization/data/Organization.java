/*
 * Organisation record. A new one starts ACTIVE, and ORGID becomes read-only once saved. Delete is
 * refused while the SITES relation counts any record; otherwise the addresses, record numbers and
 * status history are loaded before the delete. Before save, each loaded site may hold at most one
 * default bill-to and one default ship-to address.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

public class Organization extends Jpo {

  @Override
  public void beforeSave() throws MroException {
    // a site has no more than one default bill-to and one default ship-to address
    IJpoSet sites = getExistingJpoSet("SITES");
    // Only sets already loaded are checked. A null set from getExistingJpoSet ends that loop.
    for (int i = 0; sites != null && sites.getJpo(i) != null; i++) {
      IJpoSet addresses = sites.getJpo(i).getExistingJpoSet("BILLTOSHIPTO");
      int billto = 0;
      int shipto = 0;
      for (int j = 0; addresses != null && addresses.getJpo(j) != null; j++) {
        // Addresses marked for deletion do not count. Two with BILLTODEFAULT, one of them to be
        // deleted, give billto 1 and pass.
        if (!addresses.getJpo(j).toBeDeleted()) {
          billto += addresses.getJpo(j).getBoolean("BILLTODEFAULT") ? 1 : 0;
          shipto += addresses.getJpo(j).getBoolean("SHIPTODEFAULT") ? 1 : 0;
        }
      }
      // The error names the first site that breaks the rule, and the save stops there.
      if (billto > 1 || shipto > 1) {
        throw new MroException("organization", "onedefault", new Object[] { sites.getJpo(i).getString("SITEID") });
      }
    }

  }

  @Override
  public void init() throws MroException {
    getField("ORGID").setReadonly(!isNew());

  }

  @Override
  public void add() throws MroException {
    setValue("STATUS", "ACTIVE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);

  }

  @Override
  public void delete() throws MroException {
    // count() on the SITES relation decides, so one site is enough to throw hassites.
    if (getJpoSet("SITES").count() > 0) {
      throw new MroException("organization", "hassites", new Object[] { getString("ORGID") });
    }
    // its addresses, record numbers and status history go with it
    getJpoSet("ADDRESSES");
    getJpoSet("ORGAUTOKEYS");
    getJpoSet("HISTORYSTATUS");
    super.delete();

  }

}
