/*
 * Number field of a language package: validate rejects a number isInputValueRepeat reports as
 * taken, naming it in the exists error.
 */
package com.teldeto.mro.app.system.multiLang.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldPackageNum extends JpoField {

  @Override
  public void validate() throws MroException {

    // one package of each number
    if (isInputValueRepeat()) {
      throw new MroException("multilang", "exists", new String[] { getValue() });
    }
  }
}
