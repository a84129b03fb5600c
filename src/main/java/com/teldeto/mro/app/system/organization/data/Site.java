/*
 * Site record. SITEID is editable only while the record is new, delete first loads the site's
 * record numbers and bill-to and ship-to addresses, and add and undelete add nothing of their own.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class Site extends Jpo {

  @Override
  public void add() throws MroException {

  }

  @Override
  public void init() throws MroException {
    getField("SITEID").setReadonly(!isNew());

  }

  @Override
  public void delete() throws MroException {
    // its record numbers and bill-to and ship-to addresses go with it
    getJpoSet("AUTOKEYS");
    getJpoSet("BILLTOSHIPTO");
    super.delete();

  }

  @Override
  public void undelete() throws MroException {
    super.undelete();

  }
}
