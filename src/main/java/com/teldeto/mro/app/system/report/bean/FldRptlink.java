package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the report link; action and hasSpecialCharts are both empty, so setting the
 * field triggers nothing here.
 */
public class FldRptlink extends JpoField {
  @Override
  public void action() throws MroException {
  }

  public void hasSpecialCharts(String url) throws MroException{
  }

}
