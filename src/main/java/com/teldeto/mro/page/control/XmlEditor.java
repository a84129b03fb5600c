package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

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

  /** Drops the edits: the canvas reads the application's page XML again. */
  public void reloadXml() throws MroException, IOException {
    DesignerCanvas.of(this).loadApp();

  }

  /**
   * Always false, so edits made in this editor never register as changes.
   */
  @Override
  public boolean isChanged() throws MroException {
    return false;
  }

  /** The designer canvas's page XML, indented. */
  @Override
  public String getValue() {
    DesignerCanvas canvas = DesignerCanvas.of(this);
    Document doc = canvas == null ? null : canvas.getDoc();
    if (doc == null) {
      return "";
    }
    StringWriter out = new StringWriter();
    try {
      new XMLWriter(out, OutputFormat.createPrettyPrint()).write(doc.getRootElement());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return out.toString();
  }

  /** Replaces the canvas's page XML; text that is not well-formed XML is refused. */
  @Override
  public int setValue(String value) throws IOException, MroException {
    Document doc;
    try {
      doc = DocumentHelper.parseText(value);
    } catch (DocumentException e) {
      throw new MroException("system", "xmlerror", e);
    }
    Set<String> ids = new HashSet<String>();
    for (Object id : doc.selectNodes("//@id")) {
      if (!ids.add(((Attribute) id).getValue())) {
        // the import's check (PresentationParser): an id given to two controls
        throw new MroException("appdesigner", "badpage", new String[] { ((Attribute) id).getValue() });
      }
    }
    DesignerCanvas canvas = DesignerCanvas.of(this);
    canvas.loadData();
    canvas.setXmlDoc(doc);
    return 1;
  }
}
