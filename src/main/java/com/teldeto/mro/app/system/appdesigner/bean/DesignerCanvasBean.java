package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.DesignerCanvas;
import com.teldeto.mro.page.control.PreviewContainer;
import com.teldeto.mro.page.control.PropertiesContainer;
import com.teldeto.mro.page.control.PropertiesView;
import com.teldeto.mro.page.control.XmlEditor;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The four public view fields are never assigned here and stay null unless other code sets them.
 */
public class DesignerCanvasBean extends DataBean {

  /** The controls that hold others; a tab group holds tabs only. */
  private static final List<String> CONTAINERS = Arrays.asList("presentation", "tab", "section", "sectionrow", "sectioncol",
      "table", "tabledetails", "dialog", "buttongroup");

  public PropertiesView propertiesView;
  public PropertiesContainer propertiesContainer;
  public XmlEditor xmlEditor;
  public PreviewContainer previewContainer;
  
  /**
   * Sets the field (value) of the record of the control to add.
   */
  public void setValue(String attributeName, String value) throws MroException {
    
    super.setValue(attributeName, value);
  }

  /** The record of the control to add: its type and label. */
  public void initialize() throws MroException {
    
    ((IVirtualJpoSet) jpoSet).setup();
  }

  @Override
  public void buildJpoSet() throws MroException {
    super.buildJpoSet();
    initialize();
  }
  
  public Object getLabel(String labelId) throws MroException {
    // Lookups return null, or an empty string for text, for any id, so callers must handle both
    // results.
    return null;
  }
  
  public DesignerCanvas getDesignerCanvas() {
    return (DesignerCanvas) control;
  }
  
  public String getCanvasLabel(String labelId) {
    return "";
  }
  
  public PageControl getAppCtrl(String xmlId) {
    return null;
  }

  public Document getXmlDoc() {
    // null without a page to design (an application without one, or one not saved yet)
    return getDesignerCanvas().getDoc();
  }
  
  /**
   * @param label
   * @throws MroException
   * @return void
   */
  public void cacheLabelDel(Object label) throws MroException{
    
  }
  
  /**
   * @param label
   * @param cnNewText
   * @throws MroException
   * @return void
   */
  public void cacheLabelUpd(Object label,String cnNewText) throws MroException{
    
  }
  
  /**
   * @param label
   * @param newText
   * @param className
   * @throws MroException
   * @return void
   */
  public void cacheLabelNew(String label,String newText,String className) throws MroException{
    
  }
  
  public PreviewContainer getPreviewContainer() {
    return null;
  }
  
  public void reloadAppXml() throws IOException, MroException {
    
  }

  public Element getRootElem() {
    return null;
  }
  /**
   * 添加控件
   * @return 添加是否成功
   * @throws MroException 异常
   * @throws IOException IO异常
   */
  public int addControl() throws MroException, IOException {
    // the new control goes last in the selected one, and is selected
    Element parent = getDesignerCanvas().getSelected();
    if (parent != null) {
      if (getJpo().isNull("ELEMENTTYPE")) {
        throw new MroException("system", "required", new Object[] { getFieldTitle("ELEMENTTYPE") });
      }
      Element elem = createNewElement(getString("ELEMENTTYPE"));
      if (!isAllowAdd(parent, elem)) {
        throw new MroException("appdesigner", "notallowed", new Object[] { elem.getName(), parent.getName() });
      }
      parent.add(elem);
      getDesignerCanvas().setValue(elem.getUniquePath());
      if (getControlTree() != null) {
        getControlTree().afterAddCtrl(elem.attributeValue("id"));
      }
      return 1;
    }
    return 0;
  }
  
  /**
   * 删除控件
   * @return 删除是否成功
   * @throws IOException
   * @throws MroException
   */
  public int deleteControl() throws MroException, IOException {
    // the page itself stays; its parent is selected then
    Element elem = getDesignerCanvas().getSelected();
    if (elem != null && elem.getParent() != null) {
      Element parent = elem.getParent();
      elem.detach();
      getDesignerCanvas().setValue(parent.getUniquePath());
      if (getControlTree() != null) {
        getControlTree().afterDelCtrl(elem.attributeValue("id"));
      }
      return 1;
    }
    return 0;
  }

  /**
   * 移动控件
   * @return 是否成功
   * @throws MroException
   * @throws IOException
   */
  public int moveControl() throws MroException, IOException {
    // the event's value: up, down, in (last into the control before it) or out (after its parent)
    String to = getCurrEvent().getValue();
    Element elem = getDesignerCanvas().getSelected();
    Element parent = elem == null ? null : elem.getParent();
    if (parent != null) {
      int at = parent.elements().indexOf(elem);
      Element before = at > 0 ? parent.elements().get(at - 1) : null;
      Element target = "in".equals(to) ? before : "out".equals(to) ? parent.getParent() : parent;
      int index = "up".equals(to) ? at - 1 : "down".equals(to) ? at + 1 : "in".equals(to) ? -2
          : target == null ? -1 : target.elements().indexOf(parent) + 1;
      if (target != null && index != -1 && isAllowMove(target, elem)) {
        elem.detach();
        List<Element> subs = target.elements();
        subs.add(index == -2 ? subs.size() : Math.min(index, subs.size()), elem);
        getDesignerCanvas().setValue(elem.getUniquePath());
        if (getControlTree() != null) {
          getControlTree().afterMoveCtrl(elem.attributeValue("id"), target.attributeValue("id"));
        }
        return 1;
      }
    }
    return 0;
  }
  
  public IJpoSet getLabelSet() {
    return null;
  }

  /**
   * 点击跳转到属性窗口
   * @return 是否跳转成功
   * @throws MroException
   */
  public int clickControl() throws MroException, IOException {
    return getDesignerCanvas().getSelected() == null ? 0 : loadDialog("ctrlprops");
  }
  
  /**
   * 检查是否允许移动控件
   * @param newParentElem 新的容器
   * @param elem 被移动的元素
   * @return 是否允许移动
   * @throws MroException
   */
  public boolean isAllowMove(Element newParentElem,Element elem) throws MroException {
    // not into itself, and only where it may be added
    for (Element p = newParentElem; p != null; p = p.getParent()) {
      if (p == elem) {
        return false;
      }
    }
    return isAllowAdd(newParentElem, elem);
  }

  /**
   * 检查是否允许添加控件
   * @param parent 父容器
   * @param ele 元素
   */
  public boolean isAllowAdd(Element parent, Element ele) throws MroException {
    // a tab only in a tab group, a table column only in a table, a dialog only on the page
    String name = ele.getName();
    if ("tab".equals(name) || "tabgroup".equals(parent.getName())) {
      return "tab".equals(name) && "tabgroup".equals(parent.getName());
    }
    return "tablecol".equals(name) ? "table".equals(parent.getName())
        : "dialog".equals(name) ? "presentation".equals(parent.getName()) : CONTAINERS.contains(parent.getName());
  }
  
  /**
   * 创建新元素
   * @param eleName 元素名
   * @return 元素
   */
  public Element createNewElement(String eleName){
    // an id of the page's own (type and number), and the label of the record
    Document doc = getXmlDoc();
    int n = 1;
    while (doc != null && doc.selectSingleNode("//*[@id='" + eleName + n + "']") != null) {
      n++;
    }
    Element elem = DocumentHelper.createElement(eleName).addAttribute("id", eleName + n);
    return getString("LABEL").length() == 0 ? elem : elem.addAttribute("label", getString("LABEL"));
  }

  /**
   * 复制控件
   * @return 是否复制成功
   */
  public int copyControl() {
    return 0;
  }
  
  /**
   * 粘贴控件
   * @return 是否粘贴成功
   * @throws MroException
   * @throws IOException
   */
  public int pasteControl() throws MroException, IOException {
    return 0;
  }
  
  /**
   * 替换元素ID
   * @param mainElem XML元素
   * @param id ID值
   * @return 元素
   */
  public Element replaceElementId(Element mainElem, String id) {
    // Returns null rather than mainElem, so the input element is lost if the caller uses the
    // result.
    return null;
  }

  /**
   * 获取提示信息默认值
   * @param eleTpye 元素名
   * @return 提示信息
   */
  public String getDefaultValues(String eleTpye) {
    // Returns an empty string for any element type, including null.
    return "";
  }
  
  /**
   * 获取默认的XML字符串
   * @param ctrlType 控件类型
   * @return 构建默认的XML字符串
   */
  public String getInitXml(String ctrlType) {
    // Returns an empty string, which is not a well-formed XML document if a caller parses it.
    return "";
  }

  /**
   * 更新应用的中文标签
   * @throws MroException 异常
   */
  public void updateAppLabels() throws MroException {
    
  }

  /** The bean of the page's control tree, which shows every change; null without one. */
  private ControlTreeBean getControlTree() {
    for (PageControl ctrl : page.getDataSrcCtrls().values()) {
      if (ctrl.getDataBean() instanceof ControlTreeBean) {
        return (ControlTreeBean) ctrl.getDataBean();
      }
    }
    return null;
  }
}
