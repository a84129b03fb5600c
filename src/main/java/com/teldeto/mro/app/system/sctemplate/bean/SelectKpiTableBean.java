package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

/**
 * initialize here declares no checked exception, unlike the other overrides.
 */
public class SelectKpiTableBean extends DataBean {
  @Override
  public void initialize() {
    // the KPI the portlet shows, if any, is the current row
    String shown = getParent() == null ? "" : getParent().getString("KPINAME");
    for (int i = 0; shown.length() > 0 && getString(i, "KPINAME").length() > 0; i++) {
      if (shown.equals(getString(i, "KPINAME"))) {
        setCurrRowDirectly(i);
      }
    }
  }

  @Override
  public void initJpoSet() throws MroException {
    jpoSet = mroSession.getUserServer().getJpoSet("KPIMAIN");
    jpoSet.setOrderBy("KPINAME");
  }

  /** The portlet shows the KPI picked, labelled by it unless it has a label. */
  @Override
  public int dialogok() throws IOException, MroException {
    IJpo kpi = getJpo();
    IJpo portlet = getParent().getJpo();
    if (kpi != null) {
      portlet.setValue("KPINAME", kpi.getString("KPINAME"));
      if (portlet.isNull("LABEL")) {
        portlet.setValue("LABEL", kpi.getString("DESCRIPTION"));
      }
    }
    dialogclose();
    return 0;
  }
}
