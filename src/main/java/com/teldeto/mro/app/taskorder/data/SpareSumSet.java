/*
 * A plain JpoSet: isSpecialDbTable is false and the special table name it returns is empty.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoSet;

/**
* 非旋件汇总
*
*/
public class SpareSumSet extends JpoSet {

  public SpareSumSet() {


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
