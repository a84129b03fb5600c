package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.logging.FixedLoggers;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler whose startElement ignores every element, so labels and idList stay null after a
 * parse.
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
    
  }

  public String getMboName() {
    return "";
  }

  public Map<IdProperty, String> getLabels() {
    // Returns null, not an empty map.
    return null;
  }

  /**
   * The three string getters return empty strings, never the stored public fields.
   */
  public String getTrimmedXML() {
    return "";
  }

  public String getApplication() {
    return "";
  }

  public void startElement( String uri,  String localName,
       String qName,  Attributes attributes) throws SAXException {
  }

}
