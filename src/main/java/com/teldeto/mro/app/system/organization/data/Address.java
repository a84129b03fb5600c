/*
 * Address record of an organisation. ADDRESSCODE is editable only while the record is new. A saved
 * address cannot be deleted while any SITE or BILLTOSHIPTO record of the same organisation uses
 * its code.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

public class Address extends Jpo {

  @Override
  public void init() throws MroException {
    getField("ADDRESSCODE").setReadonly(!isNew());

  }

  @Override
  public void add() throws MroException {

  }

  @Override
  public void delete() throws MroException {
    // Both sets are always counted, but only a saved address is blocked. For example, deleting a
    // saved A1 while one site of the organisation uses A1 throws addressinuse.
    for (String object : new String[] { "SITE", "BILLTOSHIPTO" }) {
      IJpoSet users = getUserServer().getJpoSet(object);
      users.addUserFilter("ORGID", "=" + getString("ORGID"));
      users.addUserFilter("ADDRESSCODE", "=" + getString("ADDRESSCODE"));
      if (!isNew() && users.count() > 0) {
        throw new MroException("organization", "addressinuse", new Object[] { getString("ADDRESSCODE") });
      }
    }
    super.delete();

  }
}
