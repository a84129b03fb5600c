package com.teldeto.mro.app.system.migrate.util;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.system.session.MroSession;

import java.util.Set;

import net.sf.json.JSONArray;

import org.dom4j.Document;

public abstract class PatchIOUtil {

  /** 用于导入补丁包的数据的临时路径 */
  public static String TEMP_PATH = null;
  /** 用于将现有数据备份的路径 */
  public static String BACKUP_PATH = null;

  /**
   * 导入补丁包数据
   * 
   * @param pack
   * @param mroSession
   * @throws MroException
   */
  public static void importData(
      com.teldeto.mro.app.system.migrate.data.Package pack,
      MroSession mroSession) throws MroException {

  }

  /**
   * 导入Entity数据
   * 
   * @param jpoSet
   * @param entitys
   * @throws MroException
   */
  public static void importData(IJpo jpoSet, JSONArray entitys)
      throws MroException {

  }

  /**
   * 根据XML文档、查询字段，获取当前Entity设置的属性
   * 
   * @param doc
   * @param assign
   * @return
   * @throws MroException
   */
  public static Set<String> getDataAttributes(Document doc, String assign)
      throws MroException {

    return null;
  }

  /**
   * 获取补丁包中与数据相关的配置文件的添加到集合中
   * 
   * @param doc
   * @param assign
   * @return
   * @throws MroException
   */
  public static Set<String> getRelation(Document doc, String assign)
      throws MroException {

    return null;
  }

}
