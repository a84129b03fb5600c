/*
 * Caches which objects are audited, and which of their fields, from the rows of SYS_AUDIT. read
 * groups the rows by upper-cased object name into one entry per object and merges the result into
 * the shared map. init clears the map and reads every object. reload(name) removes one object and
 * rereads it. Lookups upper-case the name, so its case does not matter.
 */
package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries are keyed by object name, as the get, remove and reload parameters show.
 * An object is audited when SYS_AUDIT names it; FIELDS lists the audited fields its rows name.
 */
public class SysAuditCache
  implements MroCache
{
  private final Map<String, Map<String, Object>> audits = new ConcurrentHashMap<String, Map<String, Object>>();

  /** Reads the audit rows of objectName, or of all objects when null. */
  @SuppressWarnings("unchecked")
  private void read(String objectName)
    throws MroException
  {
    try (Connection conn = DBManager.getDBManager().getConnection();
        PreparedStatement ps = conn.prepareStatement("select * from SYS_AUDIT where ? is null or OBJECTNAME = ? order by SYS_AUDITID")) {
      ps.setString(1, objectName);
      ps.setString(2, objectName);
      // Rows are grouped here first, so the shared map only ever receives finished entries. An
      // object whose rows all have a null FIELDNAME still gets an entry, with an empty FIELDS
      // list.
      Map<String, Map<String, Object>> read = new LinkedHashMap<String, Map<String, Object>>();
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          String name = rs.getString("OBJECTNAME").toUpperCase();
          Map<String, Object> audit = read.get(name);
          if (audit == null) {
            audit = new LinkedHashMap<String, Object>();
            audit.put("OBJECTNAME", name);
            audit.put("FIELDS", new ArrayList<String>());
            read.put(name, audit);
          }
          // Example: the rows (ASSET, serial) and (ASSET, null) give one ASSET entry whose FIELDS
          // is [SERIAL].
          if (rs.getString("FIELDNAME") != null) {
            ((List<String>) audit.get("FIELDS")).add(rs.getString("FIELDNAME").toUpperCase());
          }
        }
      }
      // putAll merges the new entries, so objects outside the filter keep their cached entries.
      audits.putAll(read);
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  public Map<String, Object> get(String objectName)
  {
    return objectName == null ? null : audits.get(objectName.toUpperCase());
  }

  public void init()
    throws MroException
  {
    audits.clear();
    read(null);
  }

  public void remove(String objectName)
  {
    audits.remove(objectName.toUpperCase());
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return audits;
  }

  public void reload(String[] strings)
    throws MroException
  {
    for (String objectName : strings) {
      reload(objectName);
    }
  }

  public void reload(String objectName)
    throws MroException
  {
    // If SYS_AUDIT no longer names the object, the removal stands and get then returns null for
    // it.
    remove(objectName);
    read(objectName);
  }

  public void reload()
    throws MroException
  {
    init();
  }
}
