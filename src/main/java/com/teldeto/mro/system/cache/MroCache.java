/*
 * Contract shared by the caches. init fills a cache, get and getCache read entries as column-name
 * maps under string keys, and remove drops one key. The reload overloads refresh all entries, one
 * key or several keys.
 */
package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;

import java.io.Serializable;
import java.util.Map;

public abstract interface MroCache extends Serializable
{
  public abstract void init()
    throws MroException;
  
  public abstract Map<String, Object> get(String key);
  
  public abstract void remove(String key);
  
  public abstract Map<String, Map<String, Object>> getCache();
  
  public abstract void reload()
    throws MroException;
  
  public abstract void reload(String key)
    throws MroException;
  
  public abstract void reload(String[] keys)
    throws MroException;
}
