package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.jpo.JpoSet;

public class AutoKeySet extends JpoSet {

  @Override
  public AutoKey getJpoInstance() {

    return new AutoKey();
  }
}
