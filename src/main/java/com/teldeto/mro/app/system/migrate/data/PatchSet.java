/*
 * A set of patch records whose members are built as Patch.
 */
package com.teldeto.mro.app.system.migrate.data;

import com.teldeto.mro.jpo.JpoSet;

public class PatchSet extends JpoSet {

  @Override
  public Patch getJpoInstance() {

    return new Patch();
  }
}
