package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;

public class ContentRightBean extends DataBean {
  /** OK of the group dialog: the group picked (selectrow) takes the template. */
  @Override
  public int execute() throws MroException, IOException {
    getJpo().setValue("SCTEMPLATEID", getAppBean().getString("SCTEMPLATEID"));
    jpoSet.save();
    getParent().reset();
    return 1;
  }

  /** The table: the groups that have the template, read as a set of their own; the dialog: every group (its mboname). */
  @Override
  public void initJpoSet() throws MroException {
    if (!StringUtil.isStrEmpty(mboName)) {
      super.initJpoSet();
      return;
    }
    jpoSet = mroSession.getUserServer().getJpoSet("SYS_GROUP");
    jpoSet.addUserFilter("SCTEMPLATEID", "=" + getAppBean().getString("SCTEMPLATEID"));
  }

  @Override
  public int addrow() throws MroException, IOException {
    // the group is picked in the dialog
    loadDialog("givegroup");
    return 0;
}
}
