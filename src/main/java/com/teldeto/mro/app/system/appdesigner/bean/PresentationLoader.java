package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.exception.AppException;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.system.session.MroSession;

import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;

/**
 * The three static tags are public, mutable and null until set elsewhere; using them in a regex or
 * concatenation before then fails or yields "null".
 */
public class PresentationLoader implements FixedLoggers {
  
  static public String XML_VERSION_TAG = null;
  static public String XML_VERSION_TAG_REGEX = null;
  static public String INCLUDE_MARKER = null;

  public PresentationLoader(MroSession session) {
    
  }
  public PresentationLoader(ClientPage session){
    
  }

  /**
   * Both replaceLables overloads return an empty string and drop the input XML.
   */
  public String replaceLables(Document doc, IJpoSet jposet) throws MroException {
    return "";
  }

  public String replaceLables(String xml, String appName2)
      throws DocumentException, MroException {
    return "";
  }

  /**
   * Import methods read no path or location and return at once, whatever the force flag.
   */
  public void importApp(String path, String appName) throws Exception {
    
  }

  public void importApp(String appName, boolean force, String location) throws Exception {
    
  }

  /**
   * Returns an empty string for any application name.
   */
  public String exportXML(String appName) {
    return "";
  }

  public String getAppID() {
    return "";
  }

  public void saveLabels(Map data) throws AppException {
    
  }

  public IJpoSet getRelateLabelJpoSet() throws MroException {
    // Both set getters return null; callers must check before iterating.
    return null;
  }

  public String getCurrentAppID() {
    return "";
  }

  /**
   * Always false, so callers never run the application save step.
   */
  public boolean isCallAppSave() {
    return false;
  }

  public IJpoSet getPageJpoSet() throws MroException {
    return null;
  }

  public void importPresentationSet(String doc) throws Exception {
    
  }

  public void setCurrentAppID(String currentAppID) {
    
  }

}
