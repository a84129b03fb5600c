package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Both overrides replace the DataBean behaviour with empty ones.
 */
public class GroupTableBean extends DataBean {

  @Override
  public void initialize() throws MroException {
  }

  @Override
  public int addrow() throws MroException, IOException {
    // a group the report is granted to (SYS_REPORTAUTH), its name typed in the row
    super.addrow();
    return 0;
  }

}
