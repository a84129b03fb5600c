package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class OrgChangeStatusBean extends DataBean {

  @Override
  public void initialize() throws MroException {

  }

  @Override
  public int execute() throws MroException, IOException {

    return 0;
  }

  @Override
  public int dialogcancel() throws IOException, MroException {

    return 0;
  }

}
