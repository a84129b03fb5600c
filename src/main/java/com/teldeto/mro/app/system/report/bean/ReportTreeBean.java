package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * Tree bean for reports: the applications that have reports, each with its reports; a click opens the
 * application's reports.
 */
public class ReportTreeBean extends TreeBean {

  @Override
  public void buildJpoSet() throws MroException {
    jpoSet = getRootJpoSet();

  }

  @Override
  public IJpoSet getRootJpoSet() throws MroException {
    return getChildJpoSet(null);
  }

  /** The roots: the applications that have reports; under an application its reports; a report has none. */
  @Override
  public IJpoSet getChildJpoSet(IJpo jpo) throws MroException {
    if (jpo == null || "SYS_APP".equals(jpo.getName())) {
      IJpoSet set = mroSession.getUserServer().getJpoSet(jpo == null ? "SYS_APP" : "SYS_REPORT");
      if (jpo == null) {
        set.setUserWhere("APP in (select APP from SYS_REPORT)");
      } else {
        set.addUserFilter("APP", "=" + jpo.getString("APP"));
      }
      set.setOrderBy(jpo == null ? "APP" : "REPORTNUM");
      return set;
    }
    return null;
  }

  @Override
  protected boolean isParentNode(IJpo nodejpo) throws MroException {
    return "SYS_APP".equals(nodejpo.getName());
  }

  /** The application of the node (a report's, its own) opens on the main tab. */
  @Override
  public int clickNode(TreeNode clickNode) throws MroException, IOException {
    AppBean app = getAppBean();
    for (int i = 0; super.clickNode(clickNode) == 1 && app.getJpo(i) != null; i++) {
      if (app.getJpo(i).getString("APP").equals(clickNode.getJpo().getString("APP"))) {
        app.setCurrentRow(i);
        app.changeToMainTab();
        break;
      }
    }
    return 0;
  }

  /** Another application opens only once the changes are saved or cleared. */
  @Override
  public boolean beforeClickNode(TreeNode node) throws MroException, IOException {
    getAppBean().checkSave();
    return super.beforeClickNode(node);
  }
}
