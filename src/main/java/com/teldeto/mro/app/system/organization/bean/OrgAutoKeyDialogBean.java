/*
 * Dialog bean for an organisation's record numbers. Executing it saves the bean and answers 0.
 */
package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class OrgAutoKeyDialogBean extends DataBean {

  @Override
  public int execute() throws MroException, IOException {
    save();

    return 0;
  }

}
