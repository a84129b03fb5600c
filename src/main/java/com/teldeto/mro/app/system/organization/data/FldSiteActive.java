/*
 * Active flag of a site. validate blocks switching off a saved site that any user has as default
 * site, and action has an empty body.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldSiteActive extends JpoField {

  @Override
  public void action() throws MroException {

  }

  @Override
  public void validate() throws MroException {
    IJpoSet users = getUserServer().getJpoSet("SYS_USER");
    users.addUserFilter("DEFSITE", "=" + getJpo().getString("SITEID"));
    // For example, deactivating a saved S1 while one user has DEFSITE S1 throws defaultsite.
    // Switching a site on, or changing a new site, passes.
    if (!getBooleanValue() && !getJpo().isNew() && users.count() > 0) {
      throw new MroException("organization", "defaultsite", new Object[] { getJpo().getString("SITEID") });
    }

  }
}
