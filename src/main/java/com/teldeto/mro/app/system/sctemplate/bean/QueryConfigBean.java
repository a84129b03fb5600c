package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * The portlets of a template: added in the Add portlets dialog (PortletMultiselectBean), each with what
 * it shows (a saved query, a KPI, a chart). delete is empty and both row actions return 0.
 */
public class QueryConfigBean extends DataBean {
  @Override
  public synchronized void delete() throws MroException {
  }

  @Override
  public int selectRow(int index) throws MroException {
    setCurrentRow(index);
    return 0;
  }

  @Override
  public int addrow() throws MroException, IOException {
    // the kinds of portlet are picked in the dialog
    loadDialog("addportlets");
    return 0;
  }


  @Override
  public void addEditRowCallBackOk() throws IOException, MroException {
  }

  @Override
  public int editrow() throws MroException, IOException {
    return 0;
  }

}
