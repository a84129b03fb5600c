/*
 * Record number entry whose AUTOKEYNAME is editable only while the record is new, and whose add
 * override has an empty body.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class AutoKey extends Jpo {

  @Override
  public void init() throws MroException {
    getField("AUTOKEYNAME").setReadonly(!isNew());

  }

  @Override
  public void add() throws MroException {

  }

}
