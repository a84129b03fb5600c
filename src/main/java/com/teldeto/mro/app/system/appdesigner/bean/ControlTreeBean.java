package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.DesignerCanvas;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * The controls of the page on the designer canvas as a tree of page-control rows (their element
 * paths are the keys); a click selects one on the canvas, and every change there shows here.
 */
public class ControlTreeBean extends TreeBean {

  /** The page's root; none without a page to design. */
  @Override
  public IJpoSet getRootJpoSet() throws MroException {
    Document doc = getCanvas().getDoc();
    return new PresentationLoader(page).getPageJpoSet(doc == null ? Collections.emptyList() : Collections.singletonList(doc.getRootElement()));
  }

  /** The controls in the node's control. */
  @Override
  public IJpoSet getChildJpoSet(IJpo pnode) throws MroException {
    Object elem = pnode == null ? null : getCanvas().getDoc().selectSingleNode(pnode.getString("PATH"));
    return elem instanceof Element ? new PresentationLoader(page).getPageJpoSet(((Element) elem).elements()) : getRootJpoSet();
  }

  /** Another application's page on the canvas is read anew when the tree shows next. */
  @Override
  public void buildJpoSet() throws MroException {
    super.buildJpoSet();
    getTree().setInitFlag(false);
  }

  public void initialize() throws MroException {
    
  }
  
  public int clickNode(TreeNode theNode)
      throws MroException, IOException {
    super.clickNode(theNode);
    return getCanvas().setValue(theNode.getUniqueId());
  }

  public boolean collapseNode(TreeNode theNode)
      throws MroException, IOException {
    return super.collapseNode(theNode);
  }

  /**
   * 移动节点
   */
  public int moveNode() throws MroException, IOException {
    return 0;
  }

  public boolean expandNode(TreeNode theNode)
      throws MroException, IOException{
    return super.expandNode(theNode);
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
    
    refreshTree();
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
    
    refreshTree();
  }
  
  /**
   * 删除控件成功回调.
   * @param ctrlId 控件Id
   * @throws IOException 异常
   * @throws MroException 异常
   */
  @SuppressWarnings("unused")
  public void afterDelCtrl(String ctrlId) throws IOException, MroException {
    
    refreshTree();
  }

  private DesignerCanvas getCanvas() {
    return DesignerCanvas.of(control);
  }
}
