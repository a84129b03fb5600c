/*
 * Application bean for organisations whose save, with or without asking, simply defers to AppBean.
 */
package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class OrgAppBean extends AppBean {

  @Override
  public void save(boolean ask) throws MroException, IOException {
    super.save(ask);

  }

}
