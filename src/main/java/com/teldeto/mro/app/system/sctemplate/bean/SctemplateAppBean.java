package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.app.system.sctemplate.data.SysSctemplate;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

/**
 * Description: 在SctemplateApp中添加方法重写<br>
 * Implement: <br>
 */
public class SctemplateAppBean
    extends AppBean
{
  
  /**
   * Makes the template of that row the current one (its portlets and groups with it); returns 0.
   */
  public int selectRow(int rownum)
      throws MroException
  {
    setCurrentRow(rownum);
    return 0;
  }
  
  public int delAndSaveRow()
      throws MroException, IOException
  {
    return 0;
  }
  
  /**
   * Both navigation actions move as AppBean does, asking first about unsaved changes, and return 0.
   */
  public int PREVIOUS() throws IOException, MroException
  {
    super.PREVIOUS();
    return 0;
  }
  
  public int NEXT()
      throws IOException, MroException
  {
    super.NEXT();
    return 0;
  }
  
  /**
   * As AppBean: false, after a save prompt, when another tab is chosen with unsaved changes.
   */
  public boolean beforeTabChange(Tab currentTab, Tab newTab)
      throws IOException, MroException
  {
    return super.beforeTabChange(currentTab, newTab);
  }
  
  protected void afterSetValue(String attributeName)
      throws MroException
  {
    // the layout XML shows changed column widths at once
    if ("LAYOUT".equalsIgnoreCase(attributeName)) {
      ((SysSctemplate) getJpo()).beforeSave();
    }
  }
  
  public void afterTabChange(Tab tab) throws IOException, MroException
  {
  }
}
