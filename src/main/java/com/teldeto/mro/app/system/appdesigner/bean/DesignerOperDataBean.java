package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * The dialogs that name a new application (newapp, cancelinsert) and a copy (duplicateapp,
 * cancelduplicate), over the application bean's new record; cancel and close keep what is there.
 */
public class DesignerOperDataBean extends DataBean {

  public int dialogcancel() throws IOException, MroException {
    return 0;
  }

  public void dialogclose() throws IOException, MroException {
    
  }

  public int newapp() throws MroException, IOException {
    ((DesignerAppBean) getAppBean()).newapp();
    dialogCloseNoRefresh();
    return 1;
  }

  /** Drops the new record or copy and closes the dialog. */
  public int cancelinsert() throws IOException, MroException {
    getAppBean().resetAndFixPos();
    dialogCloseNoRefresh();
    return 1;
  }

  public int cancelduplicate() throws IOException, MroException {
    return cancelinsert();
  }
  
  /**
   * 复制一个APP.
   * @return 结果
   * @throws Exception 异常
   */
  public int duplicateapp() throws Exception {
    ((DesignerAppBean) getAppBean()).duplicateApp();
    dialogCloseNoRefresh();
    return 1;
  }
}
