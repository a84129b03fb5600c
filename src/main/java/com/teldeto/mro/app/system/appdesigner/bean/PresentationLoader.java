package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.exception.AppException;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.table.MroRelation;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.GWConstant;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.xml.sax.SAXException;

/**
 * The three static tags are public, mutable and null until set elsewhere; using them in a regex or
 * concatenation before then fails or yields "null".
 */
public class PresentationLoader implements FixedLoggers {
  
  static public String XML_VERSION_TAG = null;
  static public String XML_VERSION_TAG_REGEX = null;
  static public String INCLUDE_MARKER = null;

  /** The page-control row's fields and the attributes of the element they hold. */
  private static final String[][] CTRL_ATTRS = { { "CTRLID", "id" }, { "LABEL", "label" }, { "DATAATTRIBUTE", "dataattribute" },
    { "HEIGHT", "height" }, { "WIDTH", "width" } };

  private final MroSession session;
  private String currentAppID;

  public PresentationLoader(MroSession session) {
    
    this.session = session;
  }
  public PresentationLoader(ClientPage page){
    
    this(page.getMroSession());
  }

  /**
   * Both replaceLables overloads return an empty string and drop the input XML.
   */
  public String replaceLables(Document doc, IJpoSet jposet) throws MroException {
    return "";
  }

  public String replaceLables(String xml, String appName)
      throws DocumentException, MroException {
    return "";
  }

  /**
   * The page of the file becomes the page of the application (the one the file names when appName
   * is null); the location import reads no path and returns at once, whatever the force flag.
   */
  public void importApp(String path, String appName) throws Exception {
    
    PresentationParser parser;
    try {
      parser = new PresentationParser(new File(path));
    } catch (SAXException e) {
      throw new MroException("appdesigner", "badpage", new String[] { e.getMessage() }, e);
    }
    setCurrentAppID(appName == null ? parser.getApplication() : appName);
    importPresentationSet(parser.getTrimmedXML());
  }

  public void importApp(String appName, boolean force, String location) throws Exception {
    
  }

  /**
   * The application's page as SYS_APP.PRESENTATION holds it; an empty string without one.
   */
  public String exportXML(String appName) {
    try {
      Element page = MroServer.getMroServer().getSysAppCache().loadApp(appName);
      if (page != null) {
        return page.asXML();
      }
    } catch (DocumentException | MroException e) {
      MROLOGGER.error(e);
    }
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
    return currentAppID;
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

  /**
   * The page-control rows of the elements: element path (PATH, PARENT), type, attributes, and the
   * table (MBONAME) whose fields the control shows.
   */
  public IJpoSet getPageJpoSet(List<?> elements) throws MroException {
    IJpoSet rows = session.getUserServer().getJpoSet("SYS_PAGECTRL");
    for (Object o : elements) {
      Element elem = (Element) o;
      IJpo row = rows.addJpo(GWConstant.P_NOACCESSCHECK);
      row.setValue("PATH", elem.getUniquePath(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      row.setValue("PARENT", elem.getParent() == null ? "" : elem.getParent().getUniquePath(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      row.setValue("ELEMENTTYPE", elem.getName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      row.setValue("MBONAME", getMboName(elem), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      for (String[] attr : CTRL_ATTRS) {
        row.setValue(attr[0], elem.attributeValue(attr[1], ""), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      }
    }
    return rows;
  }

  /** The element's attribute that the page-control row's field holds. */
  public static String getAttrName(String field) {
    for (String[] attr : CTRL_ATTRS) {
      if (attr[0].equalsIgnoreCase(field)) {
        return attr[1];
      }
    }
    return field.toLowerCase();
  }

  /** The table of the element's data: its own mboname, the child of its relationship, else its parent's. */
  private static String getMboName(Element elem) {
    if (elem == null) {
      return "";
    }
    if (elem.attributeValue("mboname") != null) {
      return elem.attributeValue("mboname").toUpperCase();
    }
    String parent = getMboName(elem.getParent());
    MroRelation relation = elem.attributeValue("relationship") == null || MroServer.getMroServer().getTableInfo(parent) == null ? null
        : MroServer.getMroServer().getTableInfo(parent).getRelation(elem.attributeValue("relationship"));
    return relation == null ? parent : relation.getChild();
  }

  public void importPresentationSet(String doc) throws Exception {
    
    IJpoSet apps = session.getUserServer().getJpoSet("SYS_APP");
    apps.addUserFilter("APP", "=" + currentAppID);
    if (apps.getJpo(0) == null) {
      throw new MroException("system", "noapp", new Object[] { currentAppID });
    }
    apps.getJpo(0).setValue("PRESENTATION", doc);
    apps.save();
  }

  public void setCurrentAppID(String currentAppID) {
    
    this.currentAppID = currentAppID;
  }

}
