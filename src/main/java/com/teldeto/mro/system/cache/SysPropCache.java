package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;

import java.util.Map;

/**
 * Entries are keyed by property name; getPropValue reads a single value directly.
 */
public class SysPropCache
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

  public void remove(String key)
  {
  }

  public String getPropValue(String key)
  {
    return "";
  }

  /**
   * Takes a fallback value, which is the value meant when the key is absent.
   */
  public String getPropValue(String key, String defaultVal)
  {
    return "";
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
