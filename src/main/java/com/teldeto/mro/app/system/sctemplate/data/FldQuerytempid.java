/*
 * Query template id field; its action does nothing when the value changes.
 */
package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldQuerytempid extends JpoField {
  @Override
  public void action() throws MroException {
  }
}
