package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ContentRightBean extends DataBean {
  /** OK of the group dialog: the group picked (selectrow) takes the template. */
  @Override
  public int execute() throws MroException, IOException {
    getJpo().setValue("SCTEMPLATEID", getAppBean().getString("SCTEMPLATEID"));
    jpoSet.save();
    return 1;
  }

  @Override
  public int addrow() throws MroException, IOException {
    // the group is picked in the dialog
    loadDialog("givegroup");
    return 0;
}
}
