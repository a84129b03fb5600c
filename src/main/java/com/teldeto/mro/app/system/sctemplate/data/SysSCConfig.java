package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.logging.FixedLoggers;

import java.rmi.RemoteException;
import java.util.TreeMap;

/**
 * Start centre configuration record. The public addPortletsToLeft field is separate from the
 * setter below, which does not write it.
 */
public class SysSCConfig
    extends Jpo
    implements IJpo, FixedLoggers
{
    public boolean addPortletsToLeft;

  public SysSCConfig()
  {
  }

  public void add()
      throws MroException
  {
    
  }

  public void delete(long updateFlag)
      throws MroException
  {
   
  }


  /**
   * The three column adders are empty and leave both sets unchanged.
   */
  public void addPortletsToCenter(IJpoSet avail, IJpoSet config)
      throws MroException, RemoteException
  {
  
  }

  public void addPortletsToLeft(IJpoSet avail, IJpoSet config)
      throws MroException, RemoteException
  {
    
  }

  public void addPortletsToRight(IJpoSet avail, IJpoSet config)
      throws MroException, RemoteException
  {
   
  }

  /**
   * Always returns false.
   */
  public boolean isTemplate()
      throws RemoteException, MroException
  {
    return false;
  }

  /**
   * Package-private and always returns 0, so every generated order number is the same.
   */
  static int generateOrderNum(IJpoSet config)
      throws RemoteException, MroException
  {
    return 0;
  }

  public void setAddPortletsToLeft(boolean b)
  {
  }

  /**
   * Returns null rather than an empty map.
   */
  public TreeMap getAllPortletsByColumns()
      throws RemoteException, MroException
  {
    return null;
  }

  /**
   * Returns the empty string, never null.
   */
  public String getPageLayout()
      throws RemoteException, MroException
  {
    return "";
  }

  public void deleteAssociatedTemplate()
      throws RemoteException, MroException
  {
   
  }
  
  /**
   * The three validators are empty and accept any state.
   */
  public void validateDisplay()
      throws RemoteException, MroException
  {
    
  }
  
  public void validateDefault()
      throws RemoteException, MroException
  {
    
  }
  
  public void validateMobile()
      throws RemoteException, MroException
  {
    
  }
  

}
