package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldSiteActive extends JpoField {

  @Override
  public void action() throws MroException {

  }

  @Override
  public void validate() throws MroException {

  }
}
