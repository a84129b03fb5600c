/*
 * A set of organisation addresses whose members are built as Address.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.jpo.JpoSet;

public class AddressSet extends JpoSet {

  @Override
  public Address getJpoInstance() {

    return new Address();
  }
}
