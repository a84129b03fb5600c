/*
 * Caches SYS_LIBRARY rows as maps of LIBNAME and PRESENTATION. The XML is kept as text, so a parse
 * error surfaces as DocumentException in the getters rather than while loading. init clears the
 * map and reads all libraries. reload(name) drops one entry and rereads it, and the entry stays
 * absent if the row is gone. The four named getters are fixed LIBNAME lookups through
 * getLibElement.
 */
package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.logging.FixedLoggers;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Entries are keyed by a command string; the Element getters return dom4j XML elements and may
 * throw DocumentException.
 * The command string is a LIBNAME of SYS_LIBRARY; each getter parses that row's PRESENTATION anew.
 */
public class SysLibraryCache
  implements MroCache, FixedLoggers
{
  private final Map<String, Map<String, Object>> libs = new ConcurrentHashMap<String, Map<String, Object>>();

  /** Reads the library libName from SYS_LIBRARY, or all libraries when null. */
  private void read(String libName)
    throws MroException
  {
    try (Connection conn = DBManager.getDBManager().getConnection();
        PreparedStatement ps = conn.prepareStatement("select * from SYS_LIBRARY where ? is null or LIBNAME = ?")) {
      ps.setString(1, libName);
      ps.setString(2, libName);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          Map<String, Object> lib = new LinkedHashMap<String, Object>();
          lib.put("LIBNAME", rs.getString("LIBNAME"));
          lib.put("PRESENTATION", rs.getString("PRESENTATION"));
          // The upper-cased key lets get find the row whatever case the caller uses, while the
          // entry keeps LIBNAME as stored.
          libs.put(rs.getString("LIBNAME").toUpperCase(), lib);
        }
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  public Map<String, Object> get(String key)
  {
    return key == null ? null : libs.get(key.toUpperCase());
  }

  public void init()
    throws MroException
  {
    libs.clear();
    read(null);
  }

  public void remove(String command)
  {
    libs.remove(command.toUpperCase());
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return libs;
  }

  public void reload(String[] lib)
    throws MroException
  {
    for (String command : lib) {
      reload(command);
    }
  }

  public void reload(String command)
    throws MroException
  {
    remove(command);
    // Removing before reading means a library deleted from the table is no longer served.
    read(command);
  }

  public void reload()
    throws MroException
  {
    init();
  }

  public Element getLibrary()
    throws DocumentException
  {
    return getLibElement("LIBRARY");
  }

  public Element getRepLibrary()
    throws DocumentException
  {
    return getLibElement("REPLIBRARY");
  }

  public Element getMenu()
    throws DocumentException
  {
    return getLibElement("MENUS");
  }

  public Element getLookups()
    throws DocumentException
  {
    return getLibElement("LOOKUPS");
  }

  public Element getLibElement(String libName)
    throws DocumentException
  {
    Map<String, Object> lib = get(libName);
    String xml = lib == null ? null : (String) lib.get("PRESENTATION");
    // A missing library or a null PRESENTATION gives null rather than an exception. Example:
    // getMenu() with no MENUS row returns null.
    return xml == null ? null : DocumentHelper.parseText(xml).getRootElement();
  }
}
