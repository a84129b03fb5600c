/*
 * Status field of an organisation's status history. Its list leaves out the status the
 * organisation has now.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldOrgChangeStatus extends JpoField {

  @Override
  public IJpoSet getList() throws MroException {

    // the statuses of its domain but the organisation's own
    IJpoSet list = super.getList();
    // History rows sit under the organisation, so the set's parent is that organisation; without a
    // parent the list stays whole. An ACTIVE organisation is offered every value but ACTIVE.
    IJpo org = getJpo().getThisJpoSet().getParent();
    if (org != null) {
      list.addUserFilter("VALUE", "!=" + org.getString("STATUS"));
    }
    return list;
  }
}
