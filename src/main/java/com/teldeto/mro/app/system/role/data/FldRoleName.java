package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Role name field; validate accepts every value because its body is empty.
 */
public class FldRoleName extends JpoField {

  @Override
  public void validate() throws MroException {
  }
}
