package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;

import org.dom4j.Element;

/**
 * <p>Title: xml编辑框,它实际上也是多行输入框,后面主要是提供执行xml语法检查的事件函数</p>
 * <p>Description:</p>
 */
public class XmlEditor extends MultilineTextbox {
  public XmlEditor(ClientPage page, Element xml) {
    super(page,xml);
  }

  /**
   * Overrides the MultilineTextbox type with an empty string.
   */
  @Override
  public String getType() {
    return "";
  }

  public void reloadXml() throws MroException, IOException {

  }

  /**
   * Always false, so edits made in this editor never register as changes.
   */
  @Override
  public boolean isChanged() throws MroException {
    return false;
  }
}
