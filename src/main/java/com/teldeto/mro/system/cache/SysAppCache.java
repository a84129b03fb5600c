package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;

import java.util.Map;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Only remove, loadApp, the reload overloads and the count accessors are synchronized, so they
 * never interleave with each other on one instance; get, init and getCache take no lock.
 */
public class SysAppCache
  implements MroCache, FixedLoggers
{
  public Map<String, Object> get(String appId)
  {
    return null;
  }

  public void init()
    throws MroException
  {
  }

  public synchronized void remove(String appId)
  {
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return null;
  }

  public synchronized Element loadApp(String appId)
    throws DocumentException, MroException
  {
    return null;
  }

  public synchronized void reload(String appId)
    throws MroException
  {
  }

  public synchronized void reload(String[] strings)
    throws MroException
  {
  }

  public synchronized void reload()
    throws MroException
  {
  }

  /**
   * The setter and getter share the instance lock, so a reader never sees a count while a reload
   * holds that lock.
   */
  public synchronized void setCacheAppCount(int count)
  {
  }

  public synchronized int getCacheAppCount()
  {
    return 0;
  }
}
