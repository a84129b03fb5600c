/*
 * Record of a language package, whose duplicate override returns null in place of a copy.
 */
package com.teldeto.mro.app.system.multiLang.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

public class LangPackage extends Jpo {

  @Override
  public IJpo duplicate() throws MroException {

    return null;
  }
}
