/*
 * Caches the data dictionary: each SYS_TABLE row becomes an MroTable keyed by upper-cased
 * OBJECTNAME. Each table is filled with its SYS_FIELD fields, their SYS_TABLELINKMAP lookup maps,
 * the SYS_RELATION relations it is parent of, and its SYS_SEQUENCE sequences. load builds the
 * whole set in a local map on one connection, in that order, and its callers then publish the set
 * into the shared map. init(Statement) refreshes everything, reload(name) replaces or drops one
 * table, and reloadFieldLookupMap redoes only the lookup maps of a cached table.
 */
package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroRelation;
import com.teldeto.mro.jpo.table.MroSequence;
import com.teldeto.mro.jpo.table.MroTable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SysObjectCache
  implements MroCache
{
  /**
   * Tables enter this map only after load has filled them. Only reloadFieldLookupMap changes a
   * published table in place.
   */
  private final Map<String, MroTable> objects = new ConcurrentHashMap<String, MroTable>();

  /**
   * Every query here filters with "? is null or COLUMN = ?", so the name is bound in both places
   * and a null name reads all rows.
   */
  private static PreparedStatement prepare(Connection conn, String sql, String objectName)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    ps.setString(1, objectName);
    ps.setString(2, objectName);
    return ps;
  }

  /** Reads the tables named objectName (all tables when null) with their fields, relations and sequences. */
  private static Map<String, MroTable> load(Connection conn, String objectName)
    throws SQLException
  {
    Map<String, MroTable> tables = new LinkedHashMap<String, MroTable>();
    // The LinkedHashMap keeps the database's OBJECTNAME order, so a full load yields the tables in
    // that order.
    try (PreparedStatement ps = prepare(conn, "select * from SYS_TABLE where ? is null or OBJECTNAME = ? order by OBJECTNAME", objectName);
        ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        MroTable t = new MroTable();
        t.setSysTableid(rs.getLong("SYS_TABLEID"));
        t.setObjectname(rs.getString("OBJECTNAME").toUpperCase());
        t.setDescription(rs.getString("DESCRIPTION"));
        t.setClassname(rs.getString("CLASSNAME"));
        t.setSiteorgtype(rs.getString("SITEORGTYPE"));
        t.setPersistent(rs.getBoolean("ISPERSISTENT"));
        t.setView(rs.getBoolean("ISVIEW"));
        t.setViewfrom(rs.getString("VIEWFROM"));
        t.setViewwhere(rs.getString("VIEWWHERE"));
        t.setUserDefined(rs.getBoolean("ISUSERDEFINED"));
        t.setImp(rs.getBoolean("ISIMP"));
        t.setInter(rs.getBoolean("ISINTER"));
        t.setLangtable(rs.getBoolean("ISLANGTABLE"));
        t.setCreatelang(rs.getBoolean("ISCREATELANG"));
        t.setRowstamp(rs.getString("ROWSTAMP"));
        t.setPrimaryKeyColName(rs.getString("PRIMARYKEYCOLNAME"));
        tables.put(t.getObjectname(), t);
      }
    }
    try (PreparedStatement ps = prepare(conn, "select * from SYS_FIELD where ? is null or OBJECTNAME = ? order by SYS_FIELDID", objectName);
        ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        MroTable t = tables.get(rs.getString("OBJECTNAME").toUpperCase());
        // Rows whose table was not read above are skipped, so child rows without a SYS_TABLE row
        // never reach the cache.
        if (t == null) {
          continue;
        }
        MroField f = new MroField();
        f.setSysFieldid(rs.getLong("SYS_FIELDID"));
        f.setObjectname(t.getObjectname());
        f.setFieldname(rs.getString("FIELDNAME").toUpperCase());
        f.setTitle(rs.getString("TITLE"));
        f.setDescription(rs.getString("DESCRIPTION"));
        f.setFieldtype(rs.getString("FIELDTYPE"));
        f.setLength(rs.getInt("LENGTH"));
        f.setScale(rs.getInt("SCALE"));
        f.setRequired(rs.getBoolean("ISREQUIRED"));
        f.setPersistent(rs.getBoolean("ISPERSISTENT"));
        f.setPositive(rs.getBoolean("ISPOSITIVE"));
        f.setUserDefined(rs.getBoolean("ISUSERDEFINED"));
        f.setMlinuse(rs.getBoolean("ISMLINUSE"));
        f.setDefaultvalue(rs.getString("DEFAULTVALUE"));
        f.setClassname(rs.getString("CLASSNAME"));
        f.setDomainid(rs.getString("DOMAINID"));
        f.setSameastable(rs.getString("SAMEASTABLE"));
        f.setSameasfield(rs.getString("SAMEASFIELD"));
        f.setAutokeyname(rs.getString("AUTOKEYNAME"));
        f.setAutokeysiteorgtype(rs.getString("AUTOKEYSITEORGTYPE"));
        f.setSeqname(rs.getString("SEQNAME"));
        t.addField(f);
      }
    }
    // Lookup maps are loaded only after every field has been added, because loadLookupMaps finds
    // each field through getField.
    loadLookupMaps(conn, tables, objectName);
    // Relations are filtered by PARENT rather than OBJECTNAME, so a table gets the relations it is
    // parent of. The child name is only stored, upper-cased.
    try (PreparedStatement ps = prepare(conn, "select * from SYS_RELATION where ? is null or PARENT = ? order by SYS_RELATIONID", objectName);
        ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        MroTable t = tables.get(rs.getString("PARENT").toUpperCase());
        if (t == null) {
          continue;
        }
        MroRelation r = new MroRelation();
        r.setSysRelationid(rs.getLong("SYS_RELATIONID"));
        r.setName(rs.getString("NAME").toUpperCase());
        r.setParent(t.getObjectname());
        r.setChild(rs.getString("CHILD").toUpperCase());
        r.setWhereclause(rs.getString("WHERECLAUSE"));
        r.setDescription(rs.getString("DESCRIPTION"));
        r.setRowstamp(rs.getString("ROWSTAMP"));
        t.addRelation(r);
      }
    }
    try (PreparedStatement ps = prepare(conn, "select * from SYS_SEQUENCE where ? is null or OBJECTNAME = ?", objectName);
        ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        MroTable t = tables.get(rs.getString("OBJECTNAME").toUpperCase());
        if (t == null) {
          continue;
        }
        MroSequence q = new MroSequence();
        q.setSysSequenceid(rs.getLong("SYS_SEQUENCEID"));
        q.setObjectname(t.getObjectname());
        q.setFieldname(rs.getString("FIELDNAME").toUpperCase());
        q.setSequencename(rs.getString("SEQUENCENAME"));
        q.setRowstamp(rs.getString("ROWSTAMP"));
        // Sequences are registered under the upper-cased field name they serve.
        t.putSeq(q.getFieldname(), q);
      }
    }
    return tables;
  }

  /** A field's lookup map: LINKEDTABLE to the LINKEDFIELD of that table whose value fills the field. */
  private static void loadLookupMaps(Connection conn, Map<String, MroTable> tables, String objectName)
    throws SQLException
  {
    try (PreparedStatement ps = prepare(conn, "select * from SYS_TABLELINKMAP where ? is null or OBJECTNAME = ? order by SYS_TABLELINKMAPID", objectName);
        ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        MroTable t = tables.get(rs.getString("OBJECTNAME").toUpperCase());
        // getField receives FIELDNAME as the row holds it. A row whose table or field cannot be
        // found is skipped.
        MroField f = t == null ? null : t.getField(rs.getString("FIELDNAME"));
        if (f != null) {
          f.addLookupMap(rs.getString("LINKEDTABLE").toUpperCase(), rs.getString("LINKEDFIELD").toUpperCase());
        }
      }
    }
  }

  private static Map<String, Object> toMap(MroTable table)
  {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    map.put("OBJECTNAME", table.getObjectname());
    map.put("DESCRIPTION", table.getDescription());
    map.put("CLASSNAME", table.getClassname());
    map.put("SITEORGTYPE", table.getSiteorgtype());
    map.put("ISPERSISTENT", table.isPersistent());
    map.put("ISVIEW", table.isView());
    map.put("FIELDS", table.getFields());
    map.put("RELATIONS", table.getRelations());
    map.put("SEQUENCES", table.getSeqs());
    return map;
  }

  public Map<String, Object> get(String key)
  {
    MroTable table = getObject(key);
    return table == null ? null : toMap(table);
  }

  public MroTable getObject(String objectName)
  {
    return objectName == null ? null : objects.get(objectName.toUpperCase());
  }

  public void init(Statement stmt)
    throws SQLException
  {
    // Loading comes first, then cached names absent from the fresh set are dropped and the new
    // tables are put. The map is never emptied along the way, and a failed load throws before the
    // cache is touched.
    Map<String, MroTable> read = load(stmt.getConnection(), null);
    objects.keySet().retainAll(read.keySet());
    objects.putAll(read);
  }

  public void init()
    throws MroException
  {
    // Goes through reloadBaseObject, which opens and closes its own connection. An SQLException is
    // wrapped as a system dberror.
    try {
      reloadBaseObject();
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  public void remove(String objectName)
  {
    objects.remove(objectName.toUpperCase());
  }

  public Map<String, Map<String, Object>> getCache()
  {
    Map<String, Map<String, Object>> all = new LinkedHashMap<String, Map<String, Object>>();
    for (MroTable table : objects.values()) {
      all.put(table.getObjectname(), toMap(table));
    }
    return all;
  }

  @Override
  public void reload(String[] strings)
      throws MroException {
    for (String objectName : strings) {
      reload(objectName);
    }
  }

  @Override
  public void reload(String objectName)
      throws MroException {
    // The upper-cased name is what the query binds and also the key load gives the result, so the
    // get below looks up the same form.
    String name = objectName.toUpperCase();
    try (Connection conn = DBManager.getDBManager().getConnection()) {
      // Only this table is read. If SYS_TABLE no longer has it, the cached entry is dropped;
      // otherwise the entry is replaced whole. The old table stays readable until the new one
      // takes its place.
      MroTable table = load(conn, name).get(name);
      if (table == null) {
        objects.remove(name);
      } else {
        objects.put(name, table);
      }
    } catch (SQLException e) {
      throw new MroException("system", "dberror", e);
    }
  }

  @Override
  public void reload()
      throws MroException {
    init();
  }

  public void reloadBaseObject()
    throws SQLException
  {
    try (Connection conn = DBManager.getDBManager().getConnection(); Statement stmt = conn.createStatement()) {
      init(stmt);
    }
  }

  public void reloadFieldLookupMap(String objectName)
    throws SQLException
  {
    MroTable table = getObject(objectName);
    if (table == null) {
      return;
    }
    // The existing lookup maps are cleared first, since loadLookupMaps only adds to them.
    for (MroField field : table.getFields()) {
      field.getLookupMap().clear();
    }
    try (Connection conn = DBManager.getDBManager().getConnection()) {
      // The singleton map restricts matching to this one table, whose cached fields are filled in
      // place.
      loadLookupMaps(conn, Collections.singletonMap(table.getObjectname(), table), table.getObjectname());
    }
  }

  public Map<String, MroTable> getObjectCache()
  {
    // The live map itself, so changes made through it change the cache.
    return objects;
  }
}
