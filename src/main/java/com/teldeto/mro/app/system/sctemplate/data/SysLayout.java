package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * Layout record; its mutators are empty.
 */
public class SysLayout extends Jpo implements IJpo
{
  public void add()
      throws MroException
  {}
  
  public void delete(long accessKey)
      throws MroException
  {}
  
  public void undelete()
      throws MroException
  {}
  
  /**
   * Always false. The setter below does not store its argument, so this result never changes.
   */
  public boolean canDeletePortletLabels()
  {
    return false;
  }
  
  public void setDeletePortletLabels(boolean deletePortletLabels) {}
  
  public void validateShowGraph()
      throws MroException
  {}
}
