package com.teldeto.mro.system.cache;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.table.MroDomain;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

/**
 * Entries are keyed by domain id; the lookups translate between inner and external values within a
 * domain.
 */
public class SysDomainCache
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

  public void remove(String domainId)
  {
  }

  public String getInnerValue(String domainId, String extValue)
  {
    return "";
  }

  /**
   * This overload also takes a second domain id and value to narrow the lookup.
   */
  public String getInnerValue(String domainId, String extValue, String nextDomainId, String nextValue)
  {
    return "";
  }

  /**
   * This overload takes an IJpo record as extra context for the translation.
   */
  public String getInnerValue(String domainId, String extValue, IJpo jpo)
  {
    return "";
  }

  public String getExternalValue(String domainId, String innerValue)
  {
    return "";
  }

  public String getExternalValue(String domainId, String innerValue, IJpo jpo)
  {
    return "";
  }

  public String getExternalValue(String domainId, String innerValue, String nextDomainId, String nextExternalValue)
  {
    return "";
  }

  /**
   * The plural form takes several inner values in one string, unlike getExternalValue, which takes
   * a single value.
   */
  public String getExternalValues(String domainId, String innerValues, IJpo jpo)
  {
    return "";
  }

  public String getExternalValues(String domainId, String innerValues, String nextDomainId, String nextExternalValue)
  {
    return "";
  }

  public String getExternalValues(String domainId, String innerValues)
  {
    return "";
  }

  public MroDomain getDomain(String domainId)
  {
    return null;
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return null;
  }

  public String getExternalValueByValueId(String domainId, String innerValue)
  {
    return "";
  }

  public void reload(String domainId)
    throws MroException
  {
  }

  public void reload(String[] strings)
    throws MroException
  {
  }

  public void reload()
    throws MroException
  {
  }

  /**
   * Takes an open JDBC Statement owned by the caller; this method only declares SQLException, not
   * MroException.
   */
  public void initSynDomain(Statement stmt)
    throws SQLException
  {
  }

  public void deleteSynDomain(String domainId)
  {
  }
}
