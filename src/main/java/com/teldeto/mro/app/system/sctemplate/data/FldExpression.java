package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Expression field; validate accepts every value.
 */
public class FldExpression extends JpoField {
  @Override
  public void validate() throws MroException {
  }
}
