package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * App bean of the reports: the applications, each with the reports registered for it; saves as AppBean does.
 */
public class ReportAppBean extends AppBean {
  @Override
  public void initialize() throws MroException {
    // in the order of their names
    setOrderBy("APP");
  }

  @Override
  public void initJpoSet() throws MroException {
    super.initJpoSet();
  }

  @Override
  public int SAVE() throws IOException, MroException {
    super.SAVE();
    // the tree shows the applications with reports as saved
    ((ReportTreeBean) getDataBean("report_tree")).resetTree();
    return 0;
  }
}
