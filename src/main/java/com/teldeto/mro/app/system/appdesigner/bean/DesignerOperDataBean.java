package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog handlers return 0 and do nothing, so cancel and close leave the current state as it is.
 */
public class DesignerOperDataBean extends DataBean {

  public int dialogcancel() throws IOException, MroException {
    return 0;
  }

  public void dialogclose() throws IOException, MroException {
    
  }

  public int newapp() throws MroException, IOException {
    return 0;
  }

  public int cancelinsert() throws IOException, MroException {
    return 0;
  }

  public int cancelduplicate() throws IOException, MroException {
    return 0;
  }
  
  /**
   * 复制一个APP.
   * @return 结果
   * @throws Exception 异常
   */
  public int duplicateapp() throws Exception {
    // Declares Exception, so callers must catch the broad type even though this body never throws.
    return 0;
  }
}
