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
 * Only remove, loadApp, the reload overloads and the count accessors are synchronized, so they
 * never interleave with each other on one instance; get, init and getCache take no lock.
 * Entries are keyed by app id; PRESENTATION holds the root element of the app's page XML.
 */
public class SysAppCache
  implements MroCache, FixedLoggers
{
  private final Map<String, Map<String, Object>> apps = new ConcurrentHashMap<String, Map<String, Object>>();

  private int cacheAppCount;

  /** Reads the app appId from SYS_APP (all apps when null) and parses its page XML. */
  private void read(String appId)
    throws MroException, DocumentException
  {
    try (Connection conn = DBManager.getDBManager().getConnection();
        PreparedStatement ps = conn.prepareStatement("select * from SYS_APP where ? is null or APP = ?")) {
      ps.setString(1, appId);
      ps.setString(2, appId);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          String xml = rs.getString("PRESENTATION");
          Map<String, Object> app = new LinkedHashMap<String, Object>();
          app.put("APP", rs.getString("APP"));
          app.put("DESCRIPTION", rs.getString("DESCRIPTION"));
          app.put("MAINTBNAME", rs.getString("MAINTBNAME"));
          app.put("MODULE", rs.getString("MODULE"));
          app.put("PRESENTATION", xml == null ? null : DocumentHelper.parseText(xml).getRootElement());
          apps.put(rs.getString("APP").toUpperCase(), app);
        }
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
    setCacheAppCount(apps.size());
  }

  public Map<String, Object> get(String appId)
  {
    return appId == null ? null : apps.get(appId.toUpperCase());
  }

  public void init()
    throws MroException
  {
    apps.clear();
    try {
      read(null);
    } catch (DocumentException e) {
      throw new MroException("system", "xmlerror", e);
    }
  }

  public synchronized void remove(String appId)
  {
    apps.remove(appId.toUpperCase());
    cacheAppCount = apps.size();
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return apps;
  }

  /** A copy of the app's page root, read from SYS_APP on a miss; null when there is none. */
  public synchronized Element loadApp(String appId)
    throws DocumentException, MroException
  {
    Map<String, Object> app = get(appId);
    if (app == null) {
      read(appId);
      app = get(appId);
    }
    Element page = app == null ? null : (Element) app.get("PRESENTATION");
    return page == null ? null : page.createCopy();
  }

  public synchronized void reload(String appId)
    throws MroException
  {
    remove(appId);
    try {
      loadApp(appId);
    } catch (DocumentException e) {
      throw new MroException("system", "xmlerror", e);
    }
  }

  public synchronized void reload(String[] strings)
    throws MroException
  {
    for (String appId : strings) {
      reload(appId);
    }
  }

  public synchronized void reload()
    throws MroException
  {
    init();
  }

  /**
   * The setter and getter share the instance lock, so a reader never sees a count while a reload
   * holds that lock.
   */
  public synchronized void setCacheAppCount(int count)
  {
    cacheAppCount = count;
  }

  public synchronized int getCacheAppCount()
  {
    return cacheAppCount;
  }
}
