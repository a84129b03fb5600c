/*
 * A field of the migrate data. Its validate override does nothing, and its isValueRepeat override
 * always answers false for any column.
 */
package com.teldeto.mro.app.system.migrate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldApp extends JpoField {

  @Override
  public void validate() throws MroException {

  }

  @Override
  public boolean isValueRepeat(String column) throws MroException {

    return false;
  }
}
