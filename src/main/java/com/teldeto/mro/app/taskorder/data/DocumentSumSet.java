/*
 * A plain JpoSet: isSpecialDbTable answers false and getSpecialDbTable returns an empty table
 * name.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoSet;

/**
* 文档汇总
*
*/
public class DocumentSumSet extends JpoSet {

  public DocumentSumSet() {
    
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
