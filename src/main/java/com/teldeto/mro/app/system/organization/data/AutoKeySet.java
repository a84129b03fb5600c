package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.util.GWConstant;

public class AutoKeySet extends JpoSet {

  @Override
  public AutoKey getJpoInstance() {

    return new AutoKey();
  }

  /** Adds to this set a copy of each record number of the system level, with its prefix and seed. */
  public void addSystemKeys() throws MroException {
    IJpoSet system = getUserServer().getJpoSet("AUTOKEY");
    system.setUserWhere("ORGID is null and SITEID is null");
    String[] fields = { "AUTOKEYNAME", "PREFIX", "SEED" };
    for (int i = 0; system.getJpo(i) != null; i++) {
      addJpo(GWConstant.P_NOACCESSCHECK).setValue(system.getJpo(i), fields, fields, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
  }
}
