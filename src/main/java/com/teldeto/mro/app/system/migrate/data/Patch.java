package com.teldeto.mro.app.system.migrate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

public class Patch extends Jpo {

  @Override
  public IJpo duplicate() throws MroException {

    return null;
  }

  /**
   * Does not call the parent delete, so deleting a Patch takes no action at this level.
   */
  @Override
  public void delete() throws MroException {
  }
}
