package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Row and dialog handlers return 0 or return at once without changing rows.
 */
public class SigOptionsBean extends DataBean {

  public int addrow() throws MroException, IOException {
    return 0;
  }

  public void toggleEditRow() throws MroException, IOException {
    
  }

  public int dialogok() throws IOException, MroException {
    return 0;
  }
}
