package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.page.control.DesignerCanvas;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.system.MroServer;

import java.io.IOException;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The applications: a new one made on its main table, a copy with its page, options and menus, one
 * deleted with them; the page designed on the canvas is saved with the record.
 */
public class DesignerAppBean extends AppBean {

  /** The options a new application has (READ opens it) and the toolbar or menu row of each: type, position, tab. */
  private static final String[][] OPTIONS = { { "READ", "Open the application", "", "", "" },
    { "INSERT", "New record", "APPTOOL", "10", "" }, { "SAVE", "Save", "APPTOOL", "20", "" },
    { "DELETE", "Delete record", "APPTOOL", "30", "MAIN" }, { "PREVIOUS", "Previous record", "APPTOOL", "40", "MAIN" },
    { "NEXT", "Next record", "APPTOOL", "50", "MAIN" }, { "CLEAR", "Clear changes", "APPTOOL", "60", "" },
    { "DUPLICATE", "Duplicate record", "APPMENU", "10", "" } };

  public void save(boolean toMaximoDB) throws MroException {
    
  }

  /** Saves the record with the page on the canvas; the options and menus saved apply to this user at once. */
  @Override
  public synchronized void save() throws MroException, IOException {
    beforeSave();
    super.save();
    mroSession.getUserServer().setUserProfile(new UserProfile(mroSession.getUserServer()));
  }

  public int DELETE() throws MroException, IOException {
    return delselAndSaveRow();
  }

  /** Clears the record's changes; the canvas, and with it the XML, returns to the saved page. */
  @Override
  public int CLEAR() throws IOException, MroException {
    int cleared = super.CLEAR();
    DesignerCanvas canvas = DesignerCanvas.of(page.getRootCtrl());
    if (canvas != null && getJpo() != null && !getJpo().toBeAdded()) {
      canvas.loadApp();
    }
    return cleared;
  }

  public void initializeApp() throws MroException {
    
    super.initializeApp();
  }

  /** A new record, named with its main table, module and key field in the newapp dialog. */
  public int INSERT() throws MroException, IOException {
    checkSave();
    insert();
    return loadDialog("newapp");
  }

  public int saveAndInsert() throws IOException, MroException {
    return 0;
  }

  public int unsaveAndInsert() throws MroException, IOException {
    return 0;
  }

  /** A copy of the record, named in the duplicateapp dialog. */
  public int DUPLICATE() throws MroException, IOException {
    checkSave();
    getJpo().duplicate();
    setCurrentRow(jpoSet.getCurrIndex());
    return loadDialog("duplicateapp");
  }

  public boolean beforeTabChange(Tab oldTab, Tab newTab) throws IOException,
      MroException {
    // the page on the canvas stays there until saved, so only the record's changes ask first
    return super.beforeTabChange(oldTab, newTab);
  }

  /**
   * 保存前处理
   * @throws MroException E
   */
  public void beforeSave() throws MroException {
    
    DesignerCanvas canvas = DesignerCanvas.of(page.getRootCtrl());
    IJpo app = getJpo();
    Document doc = canvas == null || app == null || app.toBeAdded() || app.toBeDeleted() ? null : canvas.getDoc();
    if (doc != null) {
      app.setValue("PRESENTATION", doc.getRootElement().asXML());
    }
  }

  public IJpoSet getControlParent() {
    // Both set getters return null; callers must check before using either set.
    return null;
  }

  public IJpoSet getControls(){
    return null;
  }

  public int delselAndSaveRow() throws MroException, IOException {
    // its options, which take their grants along, and its menus go with it
    if (getJpo() != null) {
      getJpo().getJpoSet("SIGOPTION");
      getJpo().getJpoSet("MAXMENU");
    }
    return super.DELETE();
  }
  
  /**
   * 创建一个新的APP.
   * @return 结果
   * @throws MroException 异常
   * @throws IOException 异常
   */
  public int newapp() throws MroException, IOException {
    IJpo app = getJpo();
    for (String field : new String[] { "MAINTBNAME", "KEYATTRIBUTE" }) {
      if (app.isNull(field)) {
        throw new MroException("system", "required", new Object[] { getFieldTitle(field) });
      }
    }
    app.setValue("PRESENTATION", pageXml(app));
    for (String[] option : OPTIONS) {
      IJpo row = app.getJpoSet("SIGOPTION").addJpo();
      row.setValue("OPTIONNAME", option[0]);
      row.setValue("DESCRIPTION", option[1]);
      if (option[2].length() > 0) {
        IJpo menu = app.getJpoSet("MAXMENU").addJpo();
        menu.setValue("MENUTYPE", option[2]);
        menu.setValue("POSITION", option[3]);
        menu.setValue("KEYVALUE", option[0]);
        menu.setValue("HEADERDESCRIPTION", option[1]);
        menu.setValue("IMAGE", option[0].toLowerCase() + ".gif");
        menu.setValue("TABDISPLAY", option[4]);
      }
    }
    save();
    return changeToMainTab();
  }
  
  /**
   * 复制一个APP.
   * @return 结果
   * @throws Exception 异常
   */
  public int duplicateApp() throws Exception {
    save();
    return changeToMainTab();
  }
  
  /**
   * 获取原APP.ID
   * @return 获取原APP.ID
   */
  public String getSrcAppId() {
    // Returns an empty string, so callers cannot tell a missing source id from an empty one.
    return "";
  }

  /**
   * 应用导出
   */
  public int EXPORT() throws MroException, IOException {
    return loadDialog("exportsys");
  }

  public int IMPORT() throws MroException, IOException{
    return loadDialog("importapp");
  }
  /**
   * 保存并导入
   */
  public int saveAndImport() throws MroException, IOException {
    return 0;
  }
  /**
   * 不保存直接导入
   */
  public int unsaveAndImport() throws MroException, IOException {
    return 0;
  }
  /**
   *  弹出导出源列表
   */
  public int DIALOGLIST() throws MroException {
    try {
      return loadDialog("dialoglist");
    } catch (IOException e) {
      throw new MroException("system", "ioerror", e);
    }
  }

  /** The page of a new application: its records listed by the key field, and a tab with every field of its main table. */
  private static String pageXml(IJpo app) throws MroException {
    String name = app.getString("APP").toLowerCase();
    String key = app.getString("KEYATTRIBUTE");
    MroTable table = MroServer.getMroServer().getTableInfo(app.getString("MAINTBNAME"));
    Element root = DocumentHelper.createElement("presentation").addAttribute("id", name)
        .addAttribute("mboname", table.getObjectname()).addAttribute("label", app.getString("DESCRIPTION"));
    Element tabs = root.addElement("tabgroup").addAttribute("id", name + "_tabs");
    Element list = tabs.addElement("tab").addAttribute("id", name + "_list").addAttribute("label", "List").addElement("table")
        .addAttribute("id", "results").addAttribute("label", app.getString("DESCRIPTION")).addAttribute("beanclass", ResultsBean.class.getName());
    list.addElement("tablecol").addAttribute("id", "results_" + key.toLowerCase()).addAttribute("dataattribute", key);
    if (table.getField("DESCRIPTION") != null && !"DESCRIPTION".equals(key)) {
      list.addElement("tablecol").addAttribute("id", "results_description").addAttribute("dataattribute", "DESCRIPTION");
    }
    Element section = tabs.addElement("tab").addAttribute("id", name + "_main").addAttribute("label", "Record")
        .addElement("section").addAttribute("id", "main_section");
    for (String field : table.getBaseFldNams()) {
      if (!field.equalsIgnoreCase(table.getPrimaryKeyColName()) && !"ROWSTAMP".equals(field)) {
        section.addElement("textbox").addAttribute("id", "main_" + field.toLowerCase()).addAttribute("dataattribute", field);
      }
    }
    return root.asXML();
  }
}
