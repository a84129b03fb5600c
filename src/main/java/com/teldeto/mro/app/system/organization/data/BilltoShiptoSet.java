/*
 * A set of bill-to and ship-to addresses whose members are built as BilltoShipto.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.jpo.JpoSet;

public class BilltoShiptoSet extends JpoSet {

  @Override
  public BilltoShipto getJpoInstance() {

    return new BilltoShipto();
  }
}
