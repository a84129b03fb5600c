/*
 * Site id of a bill-to or ship-to address: the list comes from FldCommonSiteID, and validateList
 * has an empty body.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;

public class FldBillToShipToSiteId extends FldCommonSiteID {

  @Override
  protected void validateList() throws MroException {
  }

}
