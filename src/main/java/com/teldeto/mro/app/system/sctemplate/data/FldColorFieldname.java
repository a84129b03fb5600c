package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class whose getList always returns null.
 */
public class FldColorFieldname extends JpoField {
  @Override
  public void init() throws MroException{
  }

  @Override
  public IJpoSet getList() throws MroException {
    return null;
  }
}
