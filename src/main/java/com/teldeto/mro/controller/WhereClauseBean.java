package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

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
      // the dialog holds no records: the clause typed into it is the query value WHERECLAUSE
      jpoSet = null;
  }


  /** Applies the typed where clause to the application's records. */
  @Override
  public int dialogok() throws IOException, MroException {
    AppBean app = getAppBean();
    app.getJpoSet().setQueryWhere(getQueryValue("WHERECLAUSE"));
    app.reset();
    dialogclose();
    return 1;
  }
}
