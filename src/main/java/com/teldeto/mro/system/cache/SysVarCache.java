/*
 * Caches SYS_VAR rows, where one variable can be defined globally and again per organisation or
 * site, and answers typed reads of their values. read stores each row under the key that key
 * builds from its ORGID, SITEID and VARNAME. get(org, site, name) tries the most specific key
 * first, and every typed getter rests on getVarValue. reload(name) clears every scope of a
 * variable before rereading it.
 */
package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Variables are addressed either by name alone or by organisation, site and name.
 * Entries are keyed VARNAME, VARNAME/ORGID or VARNAME/ORGID/SITEID; a lookup falls back from the
 * site to the organisation to the variable without either.
 */
public class SysVarCache
  implements MroCache
{
  private final Map<String, Map<String, Object>> vars = new ConcurrentHashMap<String, Map<String, Object>>();

  /**
   * A null or empty org or site is left out. Examples: key("O1", "", "rate") is "RATE/O1",
   * key("O1", "S1", "rate") is "RATE/O1/S1", and a site without an organisation gives "RATE/S1".
   */
  private static String key(String orgId, String siteId, String varName)
  {
    String key = varName;
    if (orgId != null && !orgId.isEmpty()) {
      key += "/" + orgId;
    }
    if (siteId != null && !siteId.isEmpty()) {
      key += "/" + siteId;
    }
    return key.toUpperCase();
  }

  /** Reads the variable varName from SYS_VAR at every scope, or all variables when null. */
  private void read(String varName)
    throws MroException
  {
    try (Connection conn = DBManager.getDBManager().getConnection();
        PreparedStatement ps = conn.prepareStatement("select * from SYS_VAR where ? is null or VARNAME = ?")) {
      ps.setString(1, varName);
      ps.setString(2, varName);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          Map<String, Object> var = new LinkedHashMap<String, Object>();
          var.put("VARNAME", rs.getString("VARNAME"));
          var.put("VARVALUE", rs.getString("VARVALUE"));
          var.put("ORGID", rs.getString("ORGID"));
          var.put("SITEID", rs.getString("SITEID"));
          var.put("DESCRIPTION", rs.getString("DESCRIPTION"));
          vars.put(key(rs.getString("ORGID"), rs.getString("SITEID"), rs.getString("VARNAME")), var);
        }
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  public Map<String, Object> get(String orgId, String siteId, String varName)
  {
    Map<String, Object> var = varName == null ? null : vars.get(key(orgId, siteId, varName));
    // Example: get("O1", "S1", "RATE") looks up RATE/O1/S1. If that is absent it tries RATE/O1,
    // and if that is absent too it tries RATE.
    if (var == null && siteId != null) {
      return get(orgId, null, varName);
    }
    if (var == null && orgId != null) {
      return get(null, null, varName);
    }
    return var;
  }

  public Map<String, Object> get(String key)
  {
    // An exact key lookup with no fallback, so the caller must pass the composed key, such as
    // "RATE/O1".
    return key == null ? null : vars.get(key.toUpperCase());
  }

  public void init()
    throws MroException
  {
    vars.clear();
    read(null);
  }

  public void remove(String key)
  {
    vars.remove(key.toUpperCase());
  }

  public boolean isNull(String orgId, String siteId, String varName)
    throws MroException
  {
    String value = getVarValue(orgId, siteId, varName);
    // A missing variable, a null value and an empty value all count as null.
    return value == null || value.isEmpty();
  }

  public boolean isNull(String varName)
    throws MroException
  {
    return isNull(null, null, varName);
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return vars;
  }

  public void reload(String orgId, String siteId, String varName)
    throws MroException
  {
    // orgId and siteId are not used: every scope of varName is reloaded.
    reload(varName);
  }

  public void reload(String[] strings)
    throws MroException
  {
    for (String varName : strings) {
      reload(varName);
    }
  }

  /** Reloads the variable named objectName at every organisation and site. */
  public void reload(String objectName)
    throws MroException
  {
    String name = objectName.toUpperCase();
    // Removes the global key and every key that starts with the name plus a slash, so all scopes
    // are gone before read puts back what the table still holds. Example: reload("rate") removes
    // RATE, RATE/O1 and RATE/O1/S1, but not RATES.
    vars.keySet().removeIf(k -> k.equals(name) || k.startsWith(name + "/"));
    read(objectName);
  }

  public void reload()
    throws MroException
  {
    init();
  }

  public int getIntVarValue(String varName)
    throws MroException
  {
    return getIntVarValue(null, null, varName);
  }

  public int getIntVarValue(String orgId, String siteId, String varName)
    throws MroException
  {
    String value = getVarValue(orgId, siteId, varName);
    try {
      // A missing variable gives null, which parseInt rejects with NumberFormatException. It is
      // therefore reported as notinteger, like any non-numeric value.
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw new MroException("system", "notinteger", new String[] {varName, value});
    }
  }

  public boolean getBooleanVarValue(String orgId, String siteId, String varName)
    throws MroException
  {
    String value = getVarValue(orgId, siteId, varName);
    // Only "1" and "true" in any case count as true. A missing variable, "yes" or "0" all give
    // false.
    return "1".equals(value) || "true".equalsIgnoreCase(value);
  }

  public boolean getBooleanVarValue(String varName)
    throws MroException
  {
    return getBooleanVarValue(null, null, varName);
  }

  public String getVarValue(String orgId, String siteId, String varName)
  {
    Map<String, Object> var = get(orgId, siteId, varName);
    return var == null ? null : (String) var.get("VARVALUE");
  }

  public String getVarValue(String varName)
  {
    return getVarValue(null, null, varName);
  }
}
