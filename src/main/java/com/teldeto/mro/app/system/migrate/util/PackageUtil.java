package com.teldeto.mro.app.system.migrate.util;

import com.teldeto.mro.exception.MroException;

public abstract class PackageUtil {

  /**
   * 读取补丁包
   * 
   * @param path
   * @return
   * @throws MroException
   */
  public static com.teldeto.mro.app.system.migrate.data.Package getPackage(
      String path) throws MroException {

    return null;
  }

  /**
   * 创建补丁包的Package
   * 
   * @param uuid
   * @return
   */
  public static com.teldeto.mro.app.system.migrate.data.Package createPackage(
      String uuid) {

    return null;
  }

  /**
   * 创建补丁包
   * 
   * @param pack
   * @return
   * @throws MroException
   */
  public static String createZIP(
      com.teldeto.mro.app.system.migrate.data.Package pack) throws MroException {

    return "";
  }

  /**
   * 检测当前MRO版本号是否低于补丁版本号
   * 
   * @param pack
   * @return
   */
  public static boolean checkVersion(
      com.teldeto.mro.app.system.migrate.data.Package pack) {

    return false;
  }
}
