package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.DesignerCanvas;

import java.util.Collections;
import java.util.Map;

/**
 * The properties of the control selected on the designer canvas, as its page-control row: a value
 * set is set on the control at once. The getters return constants and the setters drop their argument.
 */
public class ControlPropertiesBean extends DataBean {
  
  
  /**
   * @description 覆写父类方法
   * @return void
   * @throws MroException
   */
  public void initialize() throws MroException {
    
    jpoSet = new PresentationLoader(page).getPageJpoSet(Collections.singletonList(getCanvas().getSelected()));
    setCurrentRow(0);
    getJpo().getField("ELEMENTTYPE").action();
  }
  
  /**
   * @description 重写父类方法
   * @param propName 字段名称
   * @return void
   * @throws MroException
   */
  public void afterSetValue(String propName) throws MroException {
    
    String value = getString(propName);
    if (propName.equalsIgnoreCase("CTRLID")) {
      DesignerCanvas.checkId(getCanvas().getSelected(), value);
    }
    getCanvas().getSelected().addAttribute(PresentationLoader.getAttrName(propName), value.length() == 0 ? null : value);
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

  private DesignerCanvas getCanvas() {
    return DesignerCanvas.of(control);
  }
}
