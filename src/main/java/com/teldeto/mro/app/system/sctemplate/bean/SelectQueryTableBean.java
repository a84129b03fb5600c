package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class SelectQueryTableBean extends DataBean {
  @Override
  public void buildJpoSet() throws MroException {
  }

  @Override
  public int dialogok() throws IOException, MroException {
    return 0;
  }
}
