package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Select and cancel return 0 without choosing a record.
 */
public class DialogListBean extends DataBean {

  public int selectrecord() throws MroException, IOException {
    return 0;
  }

  public int dialogcancel() throws IOException, MroException {
    return 0;
  }
  
  /**
   * 构造JPOSET
   * @throws MroException
   */
  public void buildJpoSet() throws MroException {
    
  }
}
