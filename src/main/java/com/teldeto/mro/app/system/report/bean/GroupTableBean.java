package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * The groups a report is granted to (SYS_REPORTAUTH), in the order of their names.
 */
public class GroupTableBean extends DataBean {

  @Override
  public void initialize() throws MroException {
    setOrderBy("GROUPNAME");
  }

  @Override
  public int addrow() throws MroException, IOException {
    // a group the report is granted to (SYS_REPORTAUTH), its name typed in the row
    super.addrow();
    return 0;
  }

}
