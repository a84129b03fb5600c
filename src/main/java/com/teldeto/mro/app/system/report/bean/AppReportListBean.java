package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import java.net.URLEncoder;
import java.util.Set;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Data bean for the list of an application's reports that the user may run.
 */
public class AppReportListBean extends DataBean {

  @Override
  public void buildJpoSet() throws MroException {
    // the reports of the application granted to one of the user's groups
    IJpoSet reports = mroSession.getUserServer().getJpoSet("SYS_REPORT");
    reports.addUserFilter("APP", "=" + getAppBean().getAppName());
    Set<String> groups = mroSession.getProfile().getUserGroup();
    StringBuilder ids = new StringBuilder("0");
    for (int i = 0; reports.getJpo(i) != null; i++) {
      IJpoSet auth = reports.getJpo(i).getJpoSet("AUTH");
      for (int j = 0; auth.getJpo(j) != null; j++) {
        if (groups.contains(auth.getJpo(j).getString("GROUPNAME"))) {
          ids.append(',').append(reports.getJpo(i).getId());
          break;
        }
      }
    }
    jpoSet = mroSession.getUserServer().getJpoSet("SYS_REPORT");
    jpoSet.setUserWhere("SYS_REPORTID in (" + ids + ")");

  }

  /**
   * Sends the browser to the run of the report that the row names.
   */
  public int report() throws MroException, IOException {
    // a row's Run link: the report server runs the report with the application and the current record
    IJpo report = getJpo(eventRow());
    IJpo record = getAppBean().getJpo();
    if (report != null) {
      String url = MroServer.getMroServer().getSysProp("mro.report.url", "/reportserver") + "?report=" + URLEncoder.encode(report.getString("FILENAME"), "UTF-8")
          + "&app=" + URLEncoder.encode(getAppBean().getAppName(), "UTF-8") + (record == null ? "" : "&id=" + record.getId());
      report.setValue("RPTLINK", url);
      dialogCloseNoRefresh();
    }
    return 0;
  }

}
