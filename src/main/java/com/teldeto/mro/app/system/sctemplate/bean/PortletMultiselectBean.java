package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Multiselect bean for portlets; each add action returns 0 without touching any column.
 */
public class PortletMultiselectBean extends DataBean {
  @Override
  public void initialize() throws MroException {
  }

  @Override
  public int selectrecord() throws MroException, IOException {
    return 0;
  }

  public int addPortletsToCenter() throws MroException {
    
    return 0;
  }

  public int addPortletsToLeft() throws MroException {

    return 0;
  }

  public int addPortletsToRight() throws MroException {
    return 0;
  }

  public int selectPortletForQuery() throws MroException {

    return 0;
  }
}
