package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Query column field; getList returns null and validateList rejects nothing.
 */
public class FldQueryColumn extends JpoField {
  @Override
  public void init() throws MroException{
  }

  @Override
  public IJpoSet getList() throws MroException {
    return null;
  }

  @Override
  public void action() throws MroException {
  }

  @Override
  protected void validateList() throws MroException {
  }
}
