/*
 * Caches organisations with their sites from one query that left-joins SITE onto ORGANIZATION.
 * read folds the rows, ordered by ORGID then SITEID, into one map per organisation, upper-casing
 * the key but keeping ORGID and SITEID as stored. It then merges the maps into the shared map.
 * init clears the map and reads all organisations. reload(id) removes one organisation and rereads
 * it, so an organisation deleted from the table drops out.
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
 * Implements the common cache contract with plain string keys.
 * Keys are ORGIDs; an organisation's entry holds its sites under SITES, keyed by SITEID.
 */
public class SysOrgSiteCache
  implements MroCache
{
  private final Map<String, Map<String, Object>> orgs = new ConcurrentHashMap<String, Map<String, Object>>();

  /** Reads the organisation orgId (all when null) with its sites. */
  @SuppressWarnings("unchecked")
  private void read(String orgId)
    throws MroException
  {
    try (Connection conn = DBManager.getDBManager().getConnection();
        PreparedStatement ps = conn.prepareStatement("select o.ORGID, o.DESCRIPTION, o.ACTIVE, s.SITEID, s.DESCRIPTION SITEDESC, s.ACTIVE SITEACTIVE"
            + " from ORGANIZATION o left join SITE s on s.ORGID = o.ORGID where ? is null or o.ORGID = ? order by o.ORGID, s.SITEID")) {
      ps.setString(1, orgId);
      ps.setString(2, orgId);
      // Built locally so that an organisation enters the shared map only with all of its sites.
      Map<String, Map<String, Object>> read = new LinkedHashMap<String, Map<String, Object>>();
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          // Upper-casing the key lets get find the organisation whatever case the caller uses.
          String key = rs.getString("ORGID").toUpperCase();
          Map<String, Object> org = read.get(key);
          if (org == null) {
            org = new LinkedHashMap<String, Object>();
            org.put("ORGID", rs.getString("ORGID"));
            org.put("DESCRIPTION", rs.getString("DESCRIPTION"));
            org.put("ACTIVE", rs.getBoolean("ACTIVE"));
            org.put("SITES", new LinkedHashMap<String, Map<String, Object>>());
            read.put(key, org);
          }
          // The left join gives an organisation without sites one row with a null SITEID. That row
          // only creates the entry, leaving SITES empty. Site keys are not upper-cased, unlike
          // organisation keys.
          if (rs.getString("SITEID") != null) {
            Map<String, Object> site = new LinkedHashMap<String, Object>();
            site.put("SITEID", rs.getString("SITEID"));
            site.put("ORGID", rs.getString("ORGID"));
            site.put("DESCRIPTION", rs.getString("SITEDESC"));
            site.put("ACTIVE", rs.getBoolean("SITEACTIVE"));
            ((Map<String, Object>) org.get("SITES")).put(rs.getString("SITEID"), site);
          }
        }
      }
      orgs.putAll(read);
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  public Map<String, Object> get(String key)
  {
    return key == null ? null : orgs.get(key.toUpperCase());
  }

  public void init()
    throws MroException
  {
    orgs.clear();
    read(null);
  }

  public void remove(String key)
  {
    orgs.remove(key.toUpperCase());
  }

  public Map<String, Map<String, Object>> getCache()
  {
    // The live map itself, so changes made through it change the cache.
    return orgs;
  }

  @Override
  public void reload(String[] strings)
      throws MroException {
    for (String orgId : strings) {
      reload(orgId);
    }
  }

  @Override
  public void reload(String objectName)
      throws MroException {
    remove(objectName);
    read(objectName);
  }

  @Override
  public void reload()
      throws MroException {
    init();
  }
}
