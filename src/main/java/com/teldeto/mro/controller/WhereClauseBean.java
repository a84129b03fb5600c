package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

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
    String before = app.getJpoSet().getQueryWhere();
    app.getJpoSet().setQueryWhere(getQueryValue("WHERECLAUSE"));
    try {
      // a clause the database cannot run is refused and the list stays as it was
      app.getJpoSet().count(GWConstant.P_COUNT_DATABASE);
    } catch (MroException e) {
      app.getJpoSet().setQueryWhere(before);
      throw e;
    }
    app.reset();
    dialogclose();
    return 1;
  }
}
