/*
 * Data bean for an organisation's record numbers. Adding and deleting rows defer to the base bean,
 * and addrow answers 0.
 */
package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class OrgAutoKeyBean extends DataBean {

  @Override
  public int addrow() throws MroException, IOException {
    super.addrow();

    return 0;
  }

  @Override
  public void delete(int rowIndex) throws MroException {
    super.delete(rowIndex);

  }
}
