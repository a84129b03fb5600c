/*
 * Data bean for bill-to and ship-to addresses. Toggling a row's deletion defers to the base bean
 * and always answers 0.
 */
package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class BilltoShiptoBean extends DataBean {

  @Override
  public int toggledeleterow() throws MroException, IOException {
    super.toggledeleterow();

    return 0;
  }

}
