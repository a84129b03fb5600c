package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Role name field; validate refuses a name another role has.
 */
public class FldRoleName extends JpoField {

  @Override
  public void validate() throws MroException {
    if (isInputValueRepeat()) {
      throw new MroException("role", "exists", new Object[] { getValue() });
    }
  }
}
