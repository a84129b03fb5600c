package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldRoleType extends JpoField {
  @Override
  public void action() throws MroException {
  }
}
