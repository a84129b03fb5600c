/*
 * Address code of a site. validate has an empty body, and the choices are the ADDRESS records
 * whose ORGID matches the site's ORGID when the list is requested.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldSiteAddressCode extends JpoField {

  @Override
  public void validate() throws MroException {

  }

  @Override
  public IJpoSet getList() throws MroException {

    // the addresses of the site's organisation
    IJpoSet list = getUserServer().getJpoSet("ADDRESS");
    list.addUserFilter("ORGID", "=" + getJpo().getString("ORGID"));
    return list;
  }

}
