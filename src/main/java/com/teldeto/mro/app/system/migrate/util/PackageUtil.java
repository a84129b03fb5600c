/*
 * Turns Package objects into zip files holding patch.json and readme.txt, and reads such zips
 * back. createPackage starts an empty package stamped with a UUID and PATCH_VERSION, and callers
 * fill it. createZIP writes the package into PatchIOUtil.TEMP_PATH and returns the zip's path.
 * getPackage rebuilds a Package from a zip, and checkVersion compares a package's MROVERSION with
 * PATCH_VERSION.
 */
package com.teldeto.mro.app.system.migrate.util;

import com.teldeto.mro.exception.MroException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import net.sf.json.JSONObject;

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

    // its patch.json and readme.txt
    String json = null;
    // readme stays empty when the zip has no readme.txt. json stays null without a patch.json,
    // which is checked after the loop.
    String readme = "";
    try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
      // Every entry is read into memory, including ones other than the two wanted, which are then
      // dropped. Names must match exactly, so both files must sit at the root of the zip. A later
      // entry with the same name replaces an earlier one.
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the current entry, which ends this loop; getNextEntry then
        // moves to the next entry.
        for (int n; (n = zip.read(buf)) > 0;) {
          bytes.write(buf, 0, n);
        }
        if ("patch.json".equals(entry.getName())) {
          json = bytes.toString("UTF-8");
        } else if ("readme.txt".equals(entry.getName())) {
          readme = bytes.toString("UTF-8");
        }
      }
    } catch (IOException e) {
      // Any read failure, including a path that does not exist, becomes badpatch carrying the I/O
      // message.
      throw new MroException("migrate", "badpatch", new String[] { e.getMessage() }, e);
    }
    if (json == null) {
      throw new MroException("migrate", "badpatch", new String[] { "patch.json" });
    }
    // patch.json is expected to hold the object "patch" and the arrays apps, domains, tables,
    // workflows and files, which are the keys Package.toString writes.
    JSONObject all = JSONObject.fromObject(json);
    return new com.teldeto.mro.app.system.migrate.data.Package(all.getJSONObject("patch"), all.getJSONArray("apps"),
        all.getJSONArray("domains"), all.getJSONArray("tables"), all.getJSONArray("workflows"), all.getJSONArray("files"), readme);
  }


  /**
   * 创建补丁包的Package
   * 
   * @param uuid
   * @return
   */
  public static com.teldeto.mro.app.system.migrate.data.Package createPackage(
      String uuid) {

    com.teldeto.mro.app.system.migrate.data.Package pack = new com.teldeto.mro.app.system.migrate.data.Package();
    pack.getPatchData().put("UUID", uuid);
    // Stamping this server's PATCH_VERSION means checkVersion on a package made here gives false:
    // "1.0" compared with "1.0" is 0.
    pack.getPatchData().put("MROVERSION", com.teldeto.mro.app.system.migrate.data.Package.PATCH_VERSION);
    return pack;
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

    // PATCHNUM.zip in the temporary folder of patches: patch.json and readme.txt
    File file = new File(PatchIOUtil.TEMP_PATH, pack.getPatchData().optString("PATCHNUM", "patch") + ".zip");
    // Creates TEMP_PATH if it is absent. The zip is named after PATCHNUM, so P7 gives P7.zip and a
    // missing PATCHNUM gives patch.zip. A zip of that name already there is overwritten.
    file.getParentFile().mkdirs();
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
      zip.putNextEntry(new ZipEntry("patch.json"));
      // Both entries are written as UTF-8, the charset getPackage decodes them with.
      zip.write(pack.toString().getBytes(StandardCharsets.UTF_8));
      zip.putNextEntry(new ZipEntry("readme.txt"));
      zip.write(pack.getReadme().getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new MroException("system", "ioerror", e);
    }
    return file.getPath();
  }

  /**
   * 检测当前MRO版本号是否低于补丁版本号
   * 
   * @param pack
   * @return
   */
  public static boolean checkVersion(
      com.teldeto.mro.app.system.migrate.data.Package pack) {

    // This is a plain string comparison. It is true only when the package's MROVERSION sorts after
    // PATCH_VERSION: against "1.0", "1.1" gives true and "1.0" gives false.
    if (com.teldeto.mro.app.system.migrate.data.Package.PATCH_VERSION.compareTo(pack.getPatchData().optString("MROVERSION")) < 0) {
      return true;
    }
    return false;
  }
}
