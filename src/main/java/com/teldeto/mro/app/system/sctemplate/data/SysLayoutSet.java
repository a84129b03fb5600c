package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;

/**
 * Layout set; getCacheJpoClass returns null.
 */
public class SysLayoutSet extends JpoSet
{
  public SysLayout getJpoInstance()
  {
    return new SysLayout();
  }
  
  public Class getCacheJpoClass()
  {
    return null;
  }
  
  public void displayConfiguration()
      throws MroException
  {
    // in the order the start center shows them
    setOrderBy("COLUMNNUM, ROWNUM");
  }
}
