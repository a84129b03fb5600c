package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * App bean whose save path does nothing here.
 */
public class ReportAppBean extends AppBean {
  @Override
  public void initialize() throws MroException {
  }

  @Override
  public void initJpoSet() throws MroException {
  }

  @Override
  public int SAVE() throws IOException, MroException {
    return 0;
  }
}
