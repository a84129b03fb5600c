/*
 * A JpoSet that is not backed by a special database table; getSpecialDbTable returns an empty
 * string.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoSet;

/**
* 执行工种汇总
*
*/
public class LaborSumSet extends JpoSet {

  public LaborSumSet() {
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
