package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class SystemAutoKeyBean extends DataBean {

  @Override
  public void delete(int rowIndex) throws MroException {

  }

  @Override
  public int execute() throws MroException, IOException {

    return 0;
  }

  @Override
  public void initJpoSet() throws MroException {

  }

}
