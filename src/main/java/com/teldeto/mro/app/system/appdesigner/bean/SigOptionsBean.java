package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * The options of the application: a new one is granted to the user's groups (SysSigOption); the row
 * and dialog handlers but addrow return 0 or return at once without changing rows.
 */
public class SigOptionsBean extends DataBean {

  public int addrow() throws MroException, IOException {
    return super.addrow();
  }

  public void toggleEditRow() throws MroException, IOException {
    
  }

  public int dialogok() throws IOException, MroException {
    return 0;
  }
}
