package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.DesignerCanvas;
import com.teldeto.mro.page.control.PreviewContainer;
import com.teldeto.mro.page.control.PropertiesContainer;
import com.teldeto.mro.page.control.PropertiesView;
import com.teldeto.mro.page.control.XmlEditor;

import java.io.IOException;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * The four public view fields are never assigned here and stay null unless other code sets them.
 */
public class DesignerCanvasBean extends DataBean {

  public PropertiesView propertiesView;
  public PropertiesContainer propertiesContainer;
  public XmlEditor xmlEditor;
  public PreviewContainer previewContainer;
  
  /**
   * Both arguments are ignored, and nothing is stored.
   */
  public void setValue(String value, String value1) throws MroException {
    
  }

  public void initialize() throws MroException {
    
  }
  
  public Object getLabel(String labelId) throws MroException {
    // Lookups return null, or an empty string for text, for any id, so callers must handle both
    // results.
    return null;
  }
  
  public DesignerCanvas getDesignerCanvas() {
    return null;
  }
  
  public String getCanvasLabel(String labelId) {
    return "";
  }
  
  public PageControl getAppCtrl(String xmlId) {
    return null;
  }

  public Document getXmlDoc() {
    // The document and root element getters return null, so any XML edit must check for null
    // first.
    return null;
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
    // Add, delete, move, click, copy and paste all return 0 without changing the XML.
    return 0;
  }
  
  /**
   * 删除控件
   * @return 删除是否成功
   * @throws IOException
   * @throws MroException
   */
  public int deleteControl() throws MroException, IOException {
    return 0;
  }

  /**
   * 移动控件
   * @return 是否成功
   * @throws MroException
   * @throws IOException
   */
  public int moveControl() throws MroException, IOException {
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
    return 0;
  }
  
  /**
   * 检查是否允许移动控件
   * @param newParentElem 新的容器
   * @param elem 被移动的元素
   * @return 是否允许移动
   * @throws MroException
   */
  public boolean isAllowMove(Element newParentElem,Element elem) throws MroException {
    // Always false, so every move is refused whatever the parent and element are.
    return false;
  }

  /**
   * 检查是否允许添加控件
   * @param parent 父容器
   * @param ele 元素
   */
  public boolean isAllowAdd(Element parent, Element ele) throws MroException {
    // Always false, so every add is refused.
    return false;
  }
  
  /**
   * 创建新元素
   * @param eleName 元素名
   * @return 元素
   */
  public Element createNewElement(String eleName){
    // Returns null for any element name; callers must not append the result unchecked.
    return null;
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

}
