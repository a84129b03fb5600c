package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldAutoKeyAutokeyName extends JpoField {

  @Override
  public void validate() throws MroException {

  }

  /**
   * The empty override replaces the inherited list check, so a name outside getList is not
   * rejected.
   */
  @Override
  protected void validateList() throws MroException {
  }

  @Override
  public IJpoSet getList() throws MroException {

    return null;
  }

}
