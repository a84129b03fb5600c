package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

/**
 * Each action method returns 0 and each void method returns at once, so no record is saved,
 * inserted, copied, imported or exported here.
 */
public class DesignerAppBean extends AppBean {

  public void save(boolean toMaximoDB) throws MroException {
    
  }

  public int DELETE() throws MroException, IOException {
    return 0;
  }

  public void initializeApp() throws MroException {
    
  }

  public int INSERT() throws MroException, IOException {
    return 0;
  }

  public int saveAndInsert() throws IOException, MroException {
    return 0;
  }

  public int unsaveAndInsert() throws MroException, IOException {
    return 0;
  }

  public int DUPLICATE() throws MroException, IOException {
    return 0;
  }

  public boolean beforeTabChange(Tab oldTab, Tab newTab) throws IOException,
      MroException {
    // Returns false for any pair of tabs, so callers that read false as a veto never see the tab
    // change go through.
    return false;
  }

  /**
   * 保存前处理
   * @throws MroException E
   */
  public void beforeSave() throws MroException {
    
  }

  public IJpoSet getControlParent() {
    // Both set getters return null; callers must check before using either set.
    return null;
  }

  public IJpoSet getControls(){
    return null;
  }

  public int delselAndSaveRow() throws MroException, IOException {
    return 0;
  }
  
  /**
   * 创建一个新的APP.
   * @return 结果
   * @throws MroException 异常
   * @throws IOException 异常
   */
  public int newapp() throws MroException, IOException {
    return 0;
  }
  
  /**
   * 复制一个APP.
   * @return 结果
   * @throws Exception 异常
   */
  public int duplicateApp() throws Exception {
    return 0;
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
    return 0;
  }

  public int IMPORT() throws MroException, IOException{
    return 0;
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
    return 0;
  }
}
