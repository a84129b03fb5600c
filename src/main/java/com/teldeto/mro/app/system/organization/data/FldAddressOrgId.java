/*
 * Organisation id of an address. The list comes from FldCommonOrgid, and validateList is
 * overridden with an empty body.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;

public class FldAddressOrgId extends FldCommonOrgid {

  @Override
  protected void validateList() throws MroException {
  }

}
