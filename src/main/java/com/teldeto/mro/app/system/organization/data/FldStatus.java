/*
 * Status field whose getList override hands back the inherited list unchanged.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldStatus extends JpoField {

  @Override
  public IJpoSet getList() throws MroException {

    // the statuses of its domain
    return super.getList();
  }
}
