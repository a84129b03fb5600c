package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * execute is synchronized on the bean, so concurrent calls on one instance run one at a time.
 */
public class MaxmenuBean extends DataBean {

  public synchronized int execute() throws MroException, IOException {
    return 0;
  }

  /**
   * Ignores the field name, so no side effect follows a value change.
   */
  protected void afterSetValue(String field) throws MroException {
    
  }

  public int addrow() throws MroException, IOException {
    return 0;
  }

  public void toggleEditRow() throws MroException, IOException {
    
  }

  public int dialogok() throws IOException, MroException {
    return 0;
  }
}
