package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

/**
 * <code>WhereClauseBean</code>
 */
public class WhereClauseBean extends DataBean {
  
  /**
   *  select operation method
   *  
   *  @see DataBean#buildJpoSet()
   */
  public void buildJpoSet() throws MroException {
    
  }

}
