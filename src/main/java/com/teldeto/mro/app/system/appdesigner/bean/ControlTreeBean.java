package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * Node handlers return fixed results: int handlers return 0 and the boolean expand and collapse
 * handlers return false, whatever node is passed.
 */
public class ControlTreeBean extends TreeBean {

  public void initialize() throws MroException {
    
  }
  
  public int clickNode(TreeNode theNode)
      throws MroException, IOException {
    return 0;
  }

  public boolean collapseNode(TreeNode theNode)
      throws MroException, IOException {
    return false;
  }

  /**
   * 移动节点
   */
  public int moveNode() throws MroException, IOException {
    return 0;
  }

  public boolean expandNode(TreeNode theNode)
      throws MroException, IOException{
    return false;
  }

  public List<Map<String, String>> buildAndGetChildMaps(PageControl parentCtrl)
      throws MroException {
    // Returns null, not an empty list, so callers that build child rows must check for null.
    return null;
  }

  public boolean needUpdate() {
    return false;
  }

  public List<Map<String, String>> getRightMenuProp(){
    // Returns null, so code building the right-click menu must handle a missing list.
    return null;
  }

  public PageControl getAppCtrl(Element element) {
    // Returns null for any element, including one that is null.
    return null;
  }

  
  /**
   * 重写父类方法
   * @param propName 字段名称
   * @return void
   * @throws IOException 异常
   * @throws MroException 异常
   */
  public void afterSetXmlPropValue(String propName) throws IOException,
      MroException {
    
  }

  /**
   * 删除控件
   * @return 删除是否成功
   * @throws MroException
   * @throws IOException
   */
  public int deleteNode() throws MroException, IOException {
    return 0;
  }
  
  /**
   * 预览窗体
   * @return 预览成功与否
   * @throws MroException
   * @throws IOException
   */
  public int previewDialog() throws MroException, IOException {
    return 0;
  }

  public int addNode() throws MroException, IOException {
    return 0;
  }

  /**
   * 添加控件成功回调.
   * @param ctrlId 控件Id
   * @throws IOException 异常
   * @throws MroException 异常
   */
  @SuppressWarnings("unused")
  public void afterAddCtrl(String ctrlId) throws IOException, MroException {
    
  }
  
  /**
   * 移动控件成功回调.
   * @param ctrlId 控件Id
   * @param targetId 目标控件Id
   * @throws IOException 异常
   * @throws MroException 异常
   */
  @SuppressWarnings("unused")
  public void afterMoveCtrl(String ctrlId, String targetId) throws IOException,
      MroException {
    
  }
  
  /**
   * 删除控件成功回调.
   * @param ctrlId 控件Id
   * @throws IOException 异常
   * @throws MroException 异常
   */
  @SuppressWarnings("unused")
  public void afterDelCtrl(String ctrlId) throws IOException, MroException {
    
  }
}
