package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.logging.FixedLoggers;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.dom4j.io.SAXReader;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler of a page file: the application (the root's id) and its table, the ids of the
 * controls, each once, and the page as SYS_APP.PRESENTATION holds it; labels stay null.
 */
public class PresentationParser extends DefaultHandler implements FixedLoggers {

  public String xml;
  public String application;
  public String mboname;
  /**
   * Keys rely on IdProperty, whose equals is always false, so map lookups by key never match.
   */
  public Map<IdProperty, String> labels;
  public Set<String> idList;

  /**
   * 构造函数2
   * @param mbo
   * @throws Exception
   */
  public PresentationParser(String mbo) throws Exception {
  }
  /**
   * 构造函数1
   * @param presF 文件PresentationFile
   * @throws Exception 异常
   */
  public PresentationParser(File presF) throws Exception {
    
    idList = new LinkedHashSet<String>();
    SAXParserFactory.newInstance().newSAXParser().parse(presF, this);
    xml = new SAXReader().read(presF).getRootElement().asXML();
  }

  public String getMboName() {
    return mboname;
  }

  public Map<IdProperty, String> getLabels() {
    // Returns null, not an empty map.
    return null;
  }

  /**
   * The page without the XML declaration: its root element as text.
   */
  public String getTrimmedXML() {
    return xml;
  }

  public String getApplication() {
    return application;
  }

  public void startElement( String uri,  String localName,
       String qName,  Attributes attributes) throws SAXException {
    String id = attributes.getValue("id");
    if (application == null) {
      application = id == null ? "" : id.toUpperCase();
      mboname = attributes.getValue("mboname");
    }
    if (id != null && !idList.add(id)) {
      throw new SAXException(id);
    }
  }

}
