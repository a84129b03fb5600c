/*
 * Applies a package read by PackageUtil to the running server, in a fixed order. First the missing
 * tables and workflow processes go in over one connection and are committed. Then the server
 * reloads the new tables, missing domains are saved through the SYS_DOMAIN record set, and the
 * domain cache is reloaded. Class files come last. Each step is committed or saved before the next
 * begins, so a failure later on leaves the earlier steps in place. rows reads query results as
 * JSON objects keyed by column label, and insert writes such objects into a table.
 */
package com.teldeto.mro.app.system.migrate.util;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.GWConstant;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.dom4j.Document;

public abstract class PatchIOUtil {

  /** 用于导入补丁包的数据的临时路径 */
  public static String TEMP_PATH = null;
  /** 用于将现有数据备份的路径 */
  public static String BACKUP_PATH = null;

  static {
    // Both folders sit under the JVM's java.io.tmpdir. createZIP writes zips into TEMP_PATH, and
    // importData copies the class files it replaces into BACKUP_PATH under the same relative
    // paths.
    TEMP_PATH = new File(System.getProperty("java.io.tmpdir"), "mro-patch").getPath();
    BACKUP_PATH = new File(System.getProperty("java.io.tmpdir"), "mro-patch-backup").getPath();
  }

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

    // the tables the database lacks, with their metadata; the processes it lacks, with their nodes and actions;
    // the domains it lacks, with their values; the class files, the ones replaced kept in BACKUP_PATH
    List<String> tables = new ArrayList<String>();
    // One connection carries the DDL and every table and workflow insert. Any SQLException in this
    // block becomes dberror.
    try (Connection conn = DBManager.getDBManager().getConnection(); Statement st = conn.createStatement()) {
      for (Object o : pack.getTableData()) {
        JSONObject table = (JSONObject) o;
        String name = table.getString("OBJECTNAME");
        // A table the server already knows is skipped whole: its DDL, SYS_TABLE row and fields are
        // all ignored.
        if (MroServer.getMroServer().getTableInfo(name) == null) {
          // The DDL must start as a CREATE TABLE of exactly this name, ignoring case, with
          // optional backquotes. For OBJECTNAME WO_EXT, "CREATE TABLE `WO_EXT` (ID int)" passes. A
          // drop, or a create of another table, throws badpatch before that table's DDL runs,
          // although earlier tables have already been created.
          if (!table.getString("DDL").matches("(?is)create table `?" + name + "`? \\(.*")) {
            throw new MroException("migrate", "badpatch", new String[] { name });
          }
          st.execute(table.getString("DDL"));
          insert(conn, "SYS_TABLE", table.getJSONObject("TABLE"));
          for (Object field : table.getJSONArray("FIELDS")) {
            insert(conn, "SYS_FIELD", (JSONObject) field);
          }
          // The collected names are handed to reloadBaseObject once the database work is done.
          tables.add(name);
        }
      }
      for (Object o : pack.getWorkflowData()) {
        JSONObject process = (JSONObject) o;
        // rows runs its query on a connection of its own, not on conn. A process already present
        // in WFPROCESS is skipped together with its nodes and actions.
        if (rows("select PROCESSNAME from WFPROCESS where PROCESSNAME = ?", process.getJSONObject("PROCESS").getString("PROCESSNAME")).isEmpty()) {
          insert(conn, "WFPROCESS", process.getJSONObject("PROCESS"));
          for (Object node : process.getJSONArray("NODES")) {
            insert(conn, "WFNODE", (JSONObject) node);
          }
          for (Object action : process.getJSONArray("ACTIONS")) {
            insert(conn, "WFACTION", (JSONObject) action);
          }
        }
      }
      // With auto-commit on, each statement has already committed and commit is not called.
      if (!conn.getAutoCommit()) {
        conn.commit();
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
    // This runs only after the database block has succeeded. With no new tables it passes an empty
    // array.
    MroServer.getMroServer().reloadBaseObject(tables.toArray(new String[0]));
    IJpoSet domains = mroSession.getUserServer().getJpoSet("SYS_DOMAIN");
    for (Object o : pack.getDomainData()) {
      JSONObject domain = ((JSONObject) o).getJSONObject("DOMAIN");
      // A domain the server already has is left untouched, values included.
      if (MroServer.getMroServer().getDomain(domain.getString("DOMAINID")) == null) {
        IJpo added = domains.addJpo();
        for (Object key : domain.keySet()) {
          // Copies every packaged key the SYS_DOMAIN set has as a field, skipping the record's id
          // column and ROWSTAMP, so the new record keeps its own id.
          if (added.getJpoSet().hasField((String) key) && !added.getIdColName().equals(key) && !"ROWSTAMP".equals(key)) {
            added.setValue((String) key, domain.getString((String) key), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
          }
        }
        // importData(record, entitys) saves nothing itself; the save follows below.
        importData(added, ((JSONObject) o).getJSONArray("VALUES"));
      }
    }
    // A single save covers every domain added in the loop.
    domains.save();
    // The cache is reloaded for every domain in the package, including those skipped because they
    // already existed.
    for (Object o : pack.getDomainData()) {
      MroServer.getMroServer().getSysDomainCache().reload(((JSONObject) o).getJSONObject("DOMAIN").getString("DOMAINID"));
    }
    try {
      for (Object o : pack.getFiles()) {
        JSONObject file = (JSONObject) o;
        File target = new File(getClassesRoot(), file.getString("PATH"));
        // Canonical paths resolve "..", so a PATH such as ../x.class lands outside the root and
        // throws badpatch. Appending the separator also rejects the root itself and a sibling
        // folder whose name merely starts with the root's name. Each file is checked only in its
        // turn, so files before it are already written.
        if (!target.getCanonicalPath().startsWith(getClassesRoot().getCanonicalPath() + File.separator)) {
          throw new MroException("migrate", "badpatch", new String[] { file.getString("PATH") });
        }
        // An existing file is first copied to the same relative path under BACKUP_PATH, replacing
        // any earlier backup of it. A new file gets no backup.
        if (target.exists()) {
          File backup = new File(BACKUP_PATH, file.getString("PATH"));
          backup.getParentFile().mkdirs();
          Files.copy(target.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        target.getParentFile().mkdirs();
        // CONTENT holds the file's bytes in Base64. Files.write creates the file, or truncates and
        // overwrites it.
        Files.write(target.toPath(), Base64.getDecoder().decode(file.getString("CONTENT")));
      }
    } catch (IOException e) {
      throw new MroException("system", "ioerror", e);
    }
  }

  /** The folder the program's classes are loaded from. */
  public static File getClassesRoot() throws MroException {
    try {
      // Returns the location of the code source that loaded this class, converted from URL to URI
      // to File.
      return new File(PatchIOUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    } catch (URISyntaxException e) {
      throw new MroException("system", "ioerror", e);
    }
  }

  /** The rows (column names to values, less ROWSTAMP) that the query with that parameter gives. */
  public static JSONArray rows(String sql, String param) throws MroException {
    JSONArray rows = new JSONArray();
    // Each call opens and closes its own connection. The query needs one ? parameter, which is
    // bound as a string.
    try (Connection conn = DBManager.getDBManager().getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
      ps.setString(1, param);
      ResultSet rs = ps.executeQuery();
      while (rs.next()) {
        JSONObject row = new JSONObject();
        for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
          // Null values and ROWSTAMP are left out, and every value is read as a string. A
          // WFPROCESS row with PROCESSNAME P1 and ROWSTAMP 9 gives {"PROCESSNAME":"P1"}.
          if (rs.getString(c) != null && !"ROWSTAMP".equals(rs.getMetaData().getColumnLabel(c))) {
            row.put(rs.getMetaData().getColumnLabel(c), rs.getString(c));
          }
        }
        rows.add(row);
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
    return rows;
  }

  /** Inserts the row's values of the table's columns, less its id. */
  private static void insert(Connection conn, String table, JSONObject row) throws SQLException {
    MroTable info = MroServer.getMroServer().getTableInfo(table);
    List<String> columns = new ArrayList<String>();
    for (Object key : row.keySet()) {
      // The server's metadata for the table decides which keys are kept: persistent fields other
      // than the primary key column. Every other key is dropped.
      if (info.getField((String) key) != null && info.getField((String) key).isPersistent() && !info.getPrimaryKeyColName().equals(key)) {
        columns.add((String) key);
      }
    }
    // One ? per kept column. With ID as primary key and NAME and NOTE as persistent fields, a row
    // holding all three gives "insert into T (NAME, NOTE) values (?, ?)".
    String marks = String.join(", ", Collections.nCopies(columns.size(), "?"));
    try (PreparedStatement ps = conn.prepareStatement("insert into " + table + " (" + String.join(", ", columns) + ") values (" + marks + ")")) {
      for (int i = 0; i < columns.size(); i++) {
        // Values are bound as strings in the same order as the column list.
        ps.setString(i + 1, row.getString(columns.get(i)));
      }
      ps.executeUpdate();
    }
  }

  /**
   * 导入Entity数据
   * 
   * @param record
   * @param entitys
   * @throws MroException
   */
  public static void importData(IJpo record, JSONArray entitys)
      throws MroException {

    // the entities as records of the record's VALUES (a domain's values)
    IJpoSet values = record.getJpoSet("VALUES");
    // Each entity becomes a new record of the set. Existing values are not looked up, so the same
    // entity listed twice is added twice.
    for (Object o : entitys) {
      JSONObject entity = (JSONObject) o;
      IJpo value = values.addJpo();
      for (Object key : entity.keySet()) {
        // Skips keys the set lacks and the record's id column. Values are set as strings with
        // P_NOCHECK_NOACTION_NOVALIDAT.
        if (values.hasField((String) key) && !value.getIdColName().equals(key)) {
          value.setValue((String) key, entity.getString((String) key), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
      }
    }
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
