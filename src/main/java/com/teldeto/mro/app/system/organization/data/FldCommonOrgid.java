/*
 * Organisation id field that sets ORGANIZATION as its list object in init; FldAddressOrgId builds
 * on it.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldCommonOrgid extends JpoField {

  @Override
  public void init() throws MroException {
    setListObject("ORGANIZATION");

  }
}
