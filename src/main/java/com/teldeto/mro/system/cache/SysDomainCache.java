/*
 * Caches the domains of SYS_DOMAIN as MroDomain objects keyed by upper-cased DOMAINID, each with
 * its SYS_DOMAINVALUE rows, and answers conversions between inner and external values through
 * them. load runs two queries with the same filter: first the domains, then their values joined to
 * them. It then merges the finished set into the map. All the lookup methods go through getDomain,
 * return null when the domain is not cached, and leave the conversion to MroDomain. The
 * four-argument forms retry on a second domain when the first gives null.
 */
package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.table.MroDomain;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SysDomainCache
  implements MroCache
{
  /**
   * Domains are built in a local map and get their values before they are put here, so a reader
   * never sees a domain whose values are still being added.
   */
  private final Map<String, MroDomain> domains = new ConcurrentHashMap<String, MroDomain>();

  private void read(String domainId)
    throws MroException
  {
    try (Connection conn = DBManager.getDBManager().getConnection()) {
      load(conn, domainId, null);
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  /** Reads the domain domainId, or all domains of the given type (any type when null), with their values. */
  private void load(Connection conn, String domainId, String type)
    throws SQLException
  {
    // Each parameter is bound twice, so a null argument makes its condition true and drops that
    // filter. With both arguments null, every domain is read.
    String where = " where (? is null or d.DOMAINID = ?) and (? is null or d.DOMAINTYPE = ?)";
    Map<String, MroDomain> read = new LinkedHashMap<String, MroDomain>();
    try (PreparedStatement ps = conn.prepareStatement("select * from SYS_DOMAIN d" + where)) {
      try (ResultSet rs = query(ps, domainId, type)) {
        while (rs.next()) {
          MroDomain d = new MroDomain();
          d.setDomainid(rs.getString("DOMAINID").toUpperCase());
          d.setDomaintype(rs.getString("DOMAINTYPE"));
          d.setMrotype(rs.getString("MROTYPE"));
          d.setLength(rs.getInt("LENGTH"));
          d.setScale(rs.getInt("SCALE"));
          d.setInternal(rs.getLong("INTERNAL"));
          d.setDescription(rs.getString("DESCRIPTION"));
          // Keyed by the upper-cased id, which is also the key getDomain and remove use.
          read.put(d.getDomainid(), d);
        }
      }
    }
    // Values are read after all domains so that each one can be attached to its domain. Ordering
    // by SEQNO, then by id, fixes the order in which addValue receives them.
    try (PreparedStatement ps = conn.prepareStatement("select v.* from SYS_DOMAINVALUE v join SYS_DOMAIN d on d.DOMAINID = v.DOMAINID"
        + where + " order by v.SEQNO, v.SYS_DOMAINVALUEID")) {
      try (ResultSet rs = query(ps, domainId, type)) {
        while (rs.next()) {
          read.get(rs.getString("DOMAINID").toUpperCase()).addValue(rs);
        }
      }
    }
    // putAll merges rather than replaces: domains outside the filter keep their cached entries,
    // which lets initSynDomain add synonym domains without clearing the others.
    domains.putAll(read);
  }

  private static ResultSet query(PreparedStatement ps, String domainId, String type)
    throws SQLException
  {
    ps.setString(1, domainId);
    ps.setString(2, domainId);
    ps.setString(3, type);
    ps.setString(4, type);
    return ps.executeQuery();
  }

  private static Map<String, Object> toMap(MroDomain domain)
  {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    map.put("DOMAINID", domain.getDomainid());
    map.put("DOMAINTYPE", domain.getDomaintype());
    map.put("MROTYPE", domain.getMroType());
    map.put("LENGTH", domain.getLength());
    map.put("SCALE", domain.getScale());
    map.put("INTERNAL", domain.getInternal());
    map.put("DESCRIPTION", domain.getDescription());
    map.put("VALUES", domain.getValue());
    return map;
  }

  public Map<String, Object> get(String domainId)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : toMap(domain);
  }

  public void init()
    throws MroException
  {
    domains.clear();
    // init empties the map before reading, so lookups made in between find nothing.
    read(null);
  }

  public void remove(String domainId)
  {
    domains.remove(domainId.toUpperCase());
  }

  public String getInnerValue(String domainId, String extValue)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : domain.getInnerValue(extValue);
  }

  public String getInnerValue(String domainId, String extValue, String nextDomainId, String nextValue)
  {
    // the second domain answers where the first has no such value
    String inner = getInnerValue(domainId, extValue);
    return inner != null ? inner : getInnerValue(nextDomainId, nextValue);
  }

  public String getInnerValue(String domainId, String extValue, IJpo jpo)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : domain.getInnerValue(extValue, jpo);
  }

  public String getExternalValue(String domainId, String innerValue)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : domain.getExternalValue(null, null, innerValue);
  }

  public String getExternalValue(String domainId, String innerValue, IJpo jpo)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : domain.getExternalValue(innerValue, jpo);
  }

  public String getExternalValue(String domainId, String innerValue, String nextDomainId, String nextExternalValue)
  {
    String ext = getExternalValue(domainId, innerValue);
    // Example: if domain A has no value for innerValue, the answer is domain B's external value
    // for nextExternalValue. A null from B is returned as is.
    return ext != null ? ext : getExternalValue(nextDomainId, nextExternalValue);
  }

  public String getExternalValues(String domainId, String innerValues, IJpo jpo)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : domain.getExternalValues(innerValues, jpo);
  }

  public String getExternalValues(String domainId, String innerValues, String nextDomainId, String nextExternalValue)
  {
    String ext = getExternalValues(domainId, innerValues);
    return ext != null ? ext : getExternalValues(nextDomainId, nextExternalValue);
  }

  public String getExternalValues(String domainId, String innerValues)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : domain.getExternalValues(innerValues);
  }

  public MroDomain getDomain(String domainId)
  {
    // A null id gives null. Any other id is upper-cased to match how load keys the domains.
    return domainId == null ? null : domains.get(domainId.toUpperCase());
  }

  public Map<String, Map<String, Object>> getCache()
  {
    // The outer map is new on each call, so adding or removing keys in it does not touch the
    // cache.
    Map<String, Map<String, Object>> all = new LinkedHashMap<String, Map<String, Object>>();
    for (MroDomain domain : domains.values()) {
      all.put(domain.getDomainid(), toMap(domain));
    }
    return all;
  }

  public String getExternalValueByValueId(String domainId, String innerValue)
  {
    MroDomain domain = getDomain(domainId);
    return domain == null ? null : domain.getExternalValueByValueId(innerValue);
  }

  public void reload(String domainId)
    throws MroException
  {
    // Removing first makes a domain deleted from SYS_DOMAIN drop out of the cache. read puts the
    // domain back if it still exists.
    remove(domainId);
    read(domainId);
  }

  public void reload(String[] strings)
    throws MroException
  {
    for (String domainId : strings) {
      reload(domainId);
    }
  }

  public void reload()
    throws MroException
  {
    init();
  }

  public void initSynDomain(Statement stmt)
    throws SQLException
  {
    // Uses the statement's connection and leaves it open, since only the prepared statements are
    // closed inside load. Domains of the synonym type are merged in without clearing the others.
    load(stmt.getConnection(), null, MroDomain.SYNONYM);
  }

  public void deleteSynDomain(String domainId)
  {
    MroDomain domain = getDomain(domainId);
    // Only synonym domains are removed. Other domains, and ids that are not cached, are left
    // alone.
    if (domain != null && domain.isSynDomain()) {
      remove(domainId);
    }
  }
}
