package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * App bean of the reports: saves as AppBean does.
 */
public class ReportAppBean extends AppBean {
  @Override
  public void initialize() throws MroException {
  }

  @Override
  public void initJpoSet() throws MroException {
    super.initJpoSet();
  }

  @Override
  public int SAVE() throws IOException, MroException {
    super.SAVE();
    return 0;
  }
}
