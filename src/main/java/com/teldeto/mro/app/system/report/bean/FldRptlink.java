package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.session.MroSession;

/**
 * Field class for the report link: set to a run of the report on the report server, it sends the
 * browser there. hasSpecialCharts is empty.
 */
public class FldRptlink extends JpoField {
  @Override
  public void action() throws MroException {
    MroSession session = getUserServer().getMroSession();
    session.getResponse().setHeader("X-Mro-Location", (getValue().startsWith("/") ? session.getRequest().getContextPath() : "") + getValue());
  }

  public void hasSpecialCharts(String url) throws MroException{
  }

}
