package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * Tree bean for reports.
 */
public class ReportTreeBean extends TreeBean {

  @Override
  public void buildJpoSet() throws MroException {

  }

  @Override
  public IJpoSet getChildJpoSet(IJpo jpo) throws MroException {
    return null;
  }

  @Override
  public int clickNode(TreeNode clickNode) throws MroException, IOException {
    return 0;
  }

  @Override
  public boolean beforeClickNode(TreeNode node) throws MroException, IOException {
    return false;
  }
}
