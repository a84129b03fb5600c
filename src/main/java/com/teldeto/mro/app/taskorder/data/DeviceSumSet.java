/*
 * A JpoSet saying it has no special database table; getSpecialDbTable accordingly returns an empty
 * string.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoSet;

/**
* 设备汇总
*
*/
public class DeviceSumSet extends JpoSet {

  public DeviceSumSet() {
  }

  @Override
  public boolean isSpecialDbTable() {
    return false;
  }

  @Override
  protected String getSpecialDbTable() {
    return "";
  }

}
