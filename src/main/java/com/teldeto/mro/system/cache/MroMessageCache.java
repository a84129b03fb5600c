package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.MroMessage;

import java.util.Map;

/**
 * Implements the common cache contract and adds a message lookup by error code and language.
 */
public class MroMessageCache
  implements MroCache, FixedLoggers
{
  public Map<String, Object> get(String key)
  {
    return null;
  }

  public String getName()
  {
    return "";
  }

  public void init()
    throws MroException
  {
  }

  public void remove(String key)
  {
  }

  /**
   * Looks up a message by error code plus language, so the same code can map to one message per
   * language.
   */
  public MroMessage getMroMessage(String errorCode, String lang)
    throws MroException
  {
    return null;
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return null;
  }

  public void reload(String cacheName)
    throws MroException
  {
  }

  public void reload()
    throws MroException
  {
  }

  public void reload(String[] cacheNames)
    throws MroException
  {
  }
}
