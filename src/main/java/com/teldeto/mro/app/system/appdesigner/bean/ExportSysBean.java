package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Export and cancel both return 0; exportSys writes nothing.
 */
public class ExportSysBean extends DataBean{

  public int dialogcancel() throws IOException, MroException {
    return 0;
  }
  
  /**
   * 导出系统
   * @return 结果
   * @throws MroException 异常
   */
  public int exportSys() throws MroException  {
    return 0;
    
  }

}
