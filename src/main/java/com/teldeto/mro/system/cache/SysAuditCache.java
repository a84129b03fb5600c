package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;

import java.util.Map;

/**
 * Entries are keyed by object name, as the get, remove and reload parameters show.
 */
public class SysAuditCache
  implements MroCache
{
  public Map<String, Object> get(String objectName)
  {
    return null;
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

  public void reload(String[] strings)
    throws MroException
  {
  }

  public void reload(String objectName)
    throws MroException
  {
  }

  public void reload()
    throws MroException
  {
  }
}
