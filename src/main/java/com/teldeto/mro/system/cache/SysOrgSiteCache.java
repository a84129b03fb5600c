package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;

import java.util.Map;

/**
 * Implements the common cache contract with plain string keys.
 */
public class SysOrgSiteCache
  implements MroCache
{
  public Map<String, Object> get(String key)
  {
    return null;
  }

  public void init()
    throws MroException
  {
  }

  public void remove(String key)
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
}
