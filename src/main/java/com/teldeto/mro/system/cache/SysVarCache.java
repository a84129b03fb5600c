package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;

import java.util.Map;

/**
 * Variables are addressed either by name alone or by organisation, site and name.
 */
public class SysVarCache
  implements MroCache
{
  /**
   * This overload scopes the lookup by organisation and site as well as the variable name.
   */
  public Map<String, Object> get(String orgId, String siteId, String varName)
  {
    return null;
  }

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

  /**
   * Both isNull forms declare MroException, unlike the getVarValue string forms.
   */
  public boolean isNull(String orgId, String siteId, String varName)
    throws MroException
  {
    return false;
  }

  public boolean isNull(String varName)
    throws MroException
  {
    return false;
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return null;
  }

  public void reload(String orgId, String siteId, String varName)
    throws MroException
  {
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

  /**
   * The typed getters declare MroException, while the getVarValue string getters do not.
   */
  public int getIntVarValue(String varName)
    throws MroException
  {
    return 0;
  }

  public int getIntVarValue(String orgId, String siteId, String varName)
    throws MroException
  {
    return 0;
  }

  public boolean getBooleanVarValue(String orgId, String siteId, String varName)
    throws MroException
  {
    return false;
  }

  public boolean getBooleanVarValue(String varName)
    throws MroException
  {
    return false;
  }

  public String getVarValue(String orgId, String siteId, String varName)
  {
    return "";
  }

  public String getVarValue(String varName)
  {
    return "";
  }
}
