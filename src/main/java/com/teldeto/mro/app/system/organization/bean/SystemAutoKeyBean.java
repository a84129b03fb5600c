package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class SystemAutoKeyBean extends DataBean {

  @Override
  public void delete(int rowIndex) throws MroException {
    super.delete(rowIndex);

  }

  @Override
  public int execute() throws MroException, IOException {
    save();

    return 0;
  }

  @Override
  public void initJpoSet() throws MroException {
    // the record numbers of the system level, which new organisations and sites copy
    super.initJpoSet();
    jpoSet.setUserWhere("ORGID is null and SITEID is null");

  }

}
