/*
 * A set of language packages whose members are built as LangPackage.
 */
package com.teldeto.mro.app.system.multiLang.data;

import com.teldeto.mro.jpo.JpoSet;

public class LangPackageSet extends JpoSet {

  @Override
  public LangPackage getJpoInstance() {

    return new LangPackage();
  }
}
