/*
 * Caches SYS_PROP rows as maps of name, value and description keyed by upper-cased PROPNAME, and
 * serves their values as strings. init clears the map and reads every property. reload(name)
 * removes one entry and rereads it, so a property deleted from the table drops out.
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

public class SysPropCache
  implements MroCache
{
  private final Map<String, Map<String, Object>> props = new ConcurrentHashMap<String, Map<String, Object>>();

  /** Reads the property propName from SYS_PROP, or all properties when null. */
  private void read(String propName)
    throws MroException
  {
    try (Connection conn = DBManager.getDBManager().getConnection();
        PreparedStatement ps = conn.prepareStatement("select * from SYS_PROP where ? is null or PROPNAME = ?")) {
      // Binding propName twice makes a null argument read every property.
      ps.setString(1, propName);
      ps.setString(2, propName);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          Map<String, Object> prop = new LinkedHashMap<String, Object>();
          prop.put("PROPNAME", rs.getString("PROPNAME"));
          prop.put("PROPVALUE", rs.getString("PROPVALUE"));
          prop.put("DESCRIPTION", rs.getString("DESCRIPTION"));
          props.put(rs.getString("PROPNAME").toUpperCase(), prop);
        }
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  public Map<String, Object> get(String objectName)
  {
    return objectName == null ? null : props.get(objectName.toUpperCase());
  }

  public void init()
    throws MroException
  {
    props.clear();
    read(null);
  }

  public void remove(String key)
  {
    props.remove(key.toUpperCase());
  }

  public String getPropValue(String key)
  {
    Map<String, Object> prop = get(key);
    // A missing property and a null PROPVALUE both give null.
    return prop == null ? null : (String) prop.get("PROPVALUE");
  }

  public String getPropValue(String key, String defaultVal)
  {
    String value = getPropValue(key);
    // Example: getPropValue("x", "10") gives "10" when x is absent or its value is null. An empty
    // value is returned as is.
    return value == null ? defaultVal : value;
  }

  public Map<String, Map<String, Object>> getCache()
  {
    // The live map itself, so changes made through it change the cache.
    return props;
  }

  public void reload(String[] strings)
    throws MroException
  {
    for (String propName : strings) {
      reload(propName);
    }
  }

  public void reload(String objectName)
    throws MroException
  {
    remove(objectName);
    read(objectName);
  }

  public void reload()
    throws MroException
  {
    init();
  }
}
