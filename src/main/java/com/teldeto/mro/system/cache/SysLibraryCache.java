package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;

import java.util.Map;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Entries are keyed by a command string; the Element getters return dom4j XML elements and may
 * throw DocumentException.
 */
public class SysLibraryCache
  implements MroCache, FixedLoggers
{
  public Map<String, Object> get(String key)
  {
    return null;
  }

  public void init()
    throws MroException
  {
  }

  public void remove(String command)
  {
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return null;
  }

  public void reload(String[] lib)
    throws MroException
  {
  }

  public void reload(String command)
    throws MroException
  {
  }

  public void reload()
    throws MroException
  {
  }

  public Element getLibrary()
    throws DocumentException
  {
    return null;
  }

  public Element getRepLibrary()
    throws DocumentException
  {
    return null;
  }

  public Element getMenu()
    throws DocumentException
  {
    return null;
  }

  public Element getLookups()
    throws DocumentException
  {
    return null;
  }

  /**
   * Returns the library element named by libName, unlike the fixed getters above it.
   */
  public Element getLibElement(String libName)
    throws DocumentException
  {
    return null;
  }
}
