package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Expression field: the value of the colour field that colours a row; needed once a colour field is named.
 */
public class FldExpression extends JpoField {
  @Override
  public void validate() throws MroException {
    if (!getJpo().isNull("COLORFIELD") && isNull()) {
      throw new MroException("sctemplate", "noexpression");
    }
  }
}
