package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

public class SelectQueryTableBean extends DataBean {
  /** The public saved queries, which every user of a template's groups may run. */
  @Override
  public void buildJpoSet() throws MroException {
    jpoSet = mroSession.getUserServer().getJpoSet("SYS_QUERY");
    jpoSet.addUserFilter("ISPUBLIC", "=1");
    jpoSet.setOrderBy("APP, CLAUSENAME");
    setCurrentRow(0);
  }

  /** The portlet shows the query picked. */
  @Override
  public int dialogok() throws IOException, MroException {
    IJpo query = getJpo();
    if (query != null) {
      getParent().getJpo().setValue("QUERYAPP", query.getString("APP"));
      getParent().getJpo().setValue("QUERYCLAUSENAME", query.getString("CLAUSENAME"));
    }
    dialogclose();
    return 0;
  }
}
