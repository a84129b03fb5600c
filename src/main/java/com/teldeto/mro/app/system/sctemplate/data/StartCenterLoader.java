package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.UserServer;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Loader for start centres; the UserServer passed to the constructor is not kept.
 */
public class StartCenterLoader
{
  public StartCenterLoader(UserServer userServer) {}
  
  /**
   * Returns null, not an empty array.
   */
  public Object[] getStartCenters()
      throws MroException
  {
    return null;
  }
  
  /**
   * Both overloads return null, so callers must not iterate the result without a null check.
   */
  public Hashtable<String, ArrayList<String>> checkGroupAssociation(IJpoSet array)
      throws MroException
  {
    return null;
  }
  
  public Hashtable<String, ArrayList<String>> checkGroupAssociation()
      throws MroException
  {
    return null;
  }
  
  public void loadStartCenterForUser(String userName)
      throws MroException
  {}
  
  /**
   * Always returns 0L for any template name or flag.
   */
  public long loadStartCenterFromTemplate(String templateName, String loadForGroup, boolean isTemplate)
      throws MroException
  {
    return 0L;
  }
  
  public void restoreTemplate(String templateName, String StartCenterName)
      throws MroException
  {}
  
  /**
   * Returns null rather than an empty map.
   */
  public Hashtable<String, String> getPortletControlNameMap()
      throws MroException
  {
    return null;
  }
}
