package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

import java.util.Vector;

/**
 * Query template set; getCacheJpoClass returns null.
 */
public class SysQueryTempSet extends JpoSet
{
  
  public Jpo getJpoInstance()
  {
    return new SysQueryTemp();
  }
  
  public Class<SysQueryTemp> getCacheJpoClass()
  {
    return null;
  }
  
  /**
   * The portlets picked in the available set join those selected to be added.
   */
  public void selectPortletsToAdd(IJpoSet avail, Vector<IJpo> portletsSelected)
      throws MroException
  {
    portletsSelected.addAll(avail.getSelections());
  }
}
