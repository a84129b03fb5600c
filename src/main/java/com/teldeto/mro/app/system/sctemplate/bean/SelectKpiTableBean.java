package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * initialize here declares no checked exception, unlike the other overrides.
 */
public class SelectKpiTableBean extends DataBean {
  @Override
  public void initialize() {
  }

  @Override
  public void initJpoSet() throws MroException {
  }

  @Override
  public int dialogok() throws IOException, MroException {
    return 0;
  }
}
