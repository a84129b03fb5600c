package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.util.Map;

/**
 * Every getter returns a constant and every setter drops its argument, so a value set here is
 * never read back.
 */
public class ControlPropertiesBean extends DataBean {
  
  
  /**
   * @description 覆写父类方法
   * @return void
   * @throws MroException
   */
  public void initialize() throws MroException {
    
  }
  
  /**
   * @description 重写父类方法
   * @param propName 字段名称
   * @return void
   * @throws MroException
   */
  public void afterSetValue(String propName) throws MroException {
    
  }

  public String getCtrlName() {
    return "";
  }

  public void setCtrlName(String ctrlName) {
    
  }

  public String getCtrlXmlId() {
    return "";
  }

  public void setCtrlXmlId(String ctrlXmlId) {
    
  }

  public Map<String, String> getCtrlPropMap() {
    // Returns null rather than an empty map, so callers must check for null before iterating.
    return null;
  }

  public void setCtrlPropMap(Map<String, String> ctrlPropMap) {
    
  }
}
