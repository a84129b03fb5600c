package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Query configuration bean; delete is empty and both row actions return 0.
 */
public class QueryConfigBean extends DataBean {
  @Override
  public synchronized void delete() throws MroException {
  }

  @Override
  public int selectRow(int index) throws MroException {
    return 0;
  }


  @Override
  public void addEditRowCallBackOk() throws IOException, MroException {
  }

  @Override
  public int editrow() throws MroException, IOException {
    return 0;
  }

}
