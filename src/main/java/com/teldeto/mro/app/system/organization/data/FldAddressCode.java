/*
 * Address code field that rejects a code already in use, throwing addressexists with the code.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FldAddressCode extends JpoField {

  @Override
  public void validate() throws MroException {
    boolean repeated = isInputValueRepeat();
    // Besides isInputValueRepeat, compares the code with every other record the set holds, so two
    // records of one set both given A1 fail.
    for (int i = 0; getJpo().getThisJpoSet().getJpo(i) != null; i++) {
      IJpo other = getJpo().getThisJpoSet().getJpo(i);
      repeated |= other != getJpo() && getValue().equals(other.getString("ADDRESSCODE"));
    }
    if (repeated) {
      throw new MroException("organization", "addressexists", new Object[] { getValue() });
    }

  }

}
