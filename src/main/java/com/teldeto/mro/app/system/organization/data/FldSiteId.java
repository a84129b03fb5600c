/*
 * SITEID of a site. validate rejects an id already used by isInputValueRepeat or by another record
 * of the set. Setting the id copies system-level record numbers when the site has none, then
 * stamps SITEID and the site's ORGID on all of them.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldSiteId extends JpoField {

  @Override
  public void action() throws MroException {
    // a new site takes the record numbers of the system level
    AutoKeySet keys = (AutoKeySet) getJpo().getJpoSet("AUTOKEYS");
    // Keys are copied only when none exist, so changing the id again updates the existing copies.
    if (keys.count() == 0) {
      keys.addSystemKeys();
    }
    // ORGID is stamped as well, taken from the site. For S1 under ORG1, every key gets SITEID S1
    // and ORGID ORG1.
    keys.updateAll(new String[] { "SITEID", "ORGID" }, new String[] { getValue(), getJpo().getString("ORGID") },
        GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);

  }

  @Override
  public void validate() throws MroException {
    boolean repeated = isInputValueRepeat();
    // The loop catches another record the set holds, even one not yet saved, so two new sites both
    // given S1 fail.
    for (int i = 0; getJpo().getThisJpoSet().getJpo(i) != null; i++) {
      IJpo other = getJpo().getThisJpoSet().getJpo(i);
      repeated |= other != getJpo() && getValue().equals(other.getString("SITEID"));
    }
    if (repeated) {
      throw new MroException("organization", "siteexists", new Object[] { getValue() });
    }

  }
}
