package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroTable;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

/**
 * Besides the common contract, this class holds a separate typed map from name to MroTable,
 * returned by getObjectCache.
 */
public class SysObjectCache
  implements MroCache
{
  public Map<String, Object> get(String key)
  {
    return null;
  }

  public MroTable getObject(String objectName)
  {
    return null;
  }

  /**
   * This overload takes a caller-owned JDBC Statement and declares SQLException instead of
   * MroException.
   */
  public void init(Statement stmt)
    throws SQLException
  {
  }

  public void init()
    throws MroException
  {
  }

  public void remove(String objectName)
  {
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return null;
  }

  @Override
  public void reload(String[] strings)
      throws MroException {

  }

  @Override
  public void reload(String objectName)
      throws MroException {

  }

  @Override
  public void reload()
      throws MroException {

  }

  public void reloadBaseObject()
    throws SQLException
  {
  }

  /**
   * Reloads the field lookup data for one object only, not the whole cache.
   */
  public void reloadFieldLookupMap(String objectName)
    throws SQLException
  {
  }

  public Map<String, MroTable> getObjectCache()
  {
    return null;
  }
}
