package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Data bean for the report list; both of its methods currently do nothing beyond returning.
 */
public class AppReportListBean extends DataBean {

  @Override
  public void buildJpoSet() throws MroException {

  }

  /**
   * Always returns 0 and produces no report output.
   */
  public int report() throws MroException, IOException {
    return 0;
  }

}
