package com.teldeto.mro.app.system.sctemplate.bean;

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
   * Ignores rownum and always returns 0.
   */
  public int selectRow(int rownum)
      throws MroException
  {
    return 0;
  }
  
  public int delAndSaveRow()
      throws MroException, IOException
  {
    return 0;
  }
  
  /**
   * Both navigation actions return 0 without moving the current record.
   */
  public int PREVIOUS() throws IOException, MroException
  {
    return 0;
  }
  
  public int NEXT()
      throws IOException, MroException
  {
    return 0;
  }
  
  /**
   * Always returns false for any pair of tabs.
   */
  public boolean beforeTabChange(Tab tab, Tab t)
      throws IOException, MroException
  {
    return false;
  }
  
  protected void afterSetValue(String set)
      throws MroException
  {
  }
  
  public void afterTabChange(Tab t) throws IOException, MroException
  {
  }
}
