/*
 * Control-name field whose hooks do nothing: init, action and validate are empty, and getList
 * returns null, so no value list is offered.
 */
package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldControlName extends JpoField {
  @Override
  public void init() throws MroException{
  }

  @Override
  public void action() throws MroException {
  }

  @Override
  public IJpoSet getList() throws MroException {
      return null;
  }

  @Override
  public void validate() throws MroException {
  }
}
