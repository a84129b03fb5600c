package com.teldeto.mro.app.system.role.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

/**
 * App bean for roles.
 */
public class RoleAppBean extends AppBean {

  @Override
  public int selectvalue() throws MroException {
    return 0;
  }
}
