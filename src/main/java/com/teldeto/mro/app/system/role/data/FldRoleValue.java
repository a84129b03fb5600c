package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Value field for a role.
 */
public class FldRoleValue extends JpoField {

  @Override
  public IJpoSet getList() throws MroException {
    return null;
  }

  @Override
  protected void validateList() throws MroException {
  }

  @Override
  public void action() throws MroException {
  }
}
