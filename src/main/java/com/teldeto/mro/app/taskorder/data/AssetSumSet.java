/*
 * A JpoSet that reports no special database table, getSpecialDbTable giving an empty string.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.JpoSet;

public class AssetSumSet extends JpoSet {

  public AssetSumSet() {
    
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
