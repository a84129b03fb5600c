/*
 * Role object-name field whose value list comes from SYS_TABLE.
 */
package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldRoleObjectName extends JpoField {
  @Override
  public void init() throws MroException {
    setListObject("SYS_TABLE");
  }
}
