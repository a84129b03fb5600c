package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ContentRightBean extends DataBean {
  @Override
  public int addrow() throws MroException, IOException {
    return 0;
}
}
