package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;

/**
 * Both imports return 0 and read nothing, yet declare Exception, which callers must catch.
 */
public class ImportAppBean extends DataBean {

  public int importapp() throws Exception {
    return 0;
  }
  
  /**
   * 导入系统.
   * @return 结果
   * @throws Exception 异常
   */
  public int importsys() throws Exception{
    return 0;
  }
}
