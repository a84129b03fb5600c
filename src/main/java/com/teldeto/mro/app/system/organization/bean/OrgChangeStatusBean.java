/*
 * Dialog bean that changes an organisation's status through a new history row. Opening the dialog
 * adds the row. execute checks the chosen status, copies it to the organisation, stamps the row
 * with user and date, and saves. Cancelling drops the row.
 */
package com.teldeto.mro.app.system.organization.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

public class OrgChangeStatusBean extends DataBean {

  @Override
  public void initialize() throws MroException {
    // the dialog fills in a new history row of the organisation
    insert();

  }

  @Override
  public int execute() throws MroException, IOException {
    IJpo history = getJpo();
    // The history set's parent is the organisation whose status changes.
    IJpo org = jpoSet.getParent();
    if (history.isNull("STATUS")) {
      throw new MroException("system", "required", new Object[] { jpoSet.getFieldTitle("STATUS") });
    }
    // Choosing the status the organisation already has fails with samestatus, for example ACTIVE
    // on an ACTIVE organisation.
    if (history.getString("STATUS").equals(org.getString("STATUS"))) {
      throw new MroException("system", "samestatus", new Object[] { history.getString("STATUS") });
    }
    // The organisation is set without an access check, then the row is stamped, and one save()
    // follows for both.
    org.setValue("STATUS", history.getString("STATUS"), GWConstant.P_NOACCESSCHECK);
    history.setValue("CHANGEBY", getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    history.setValue("CHANGEDATE", getSysDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    save();

    return 0;
  }

  @Override
  public int dialogcancel() throws IOException, MroException {
    // Removes the row that insert() added on opening, so no empty history row stays in the set.
    jpoSet.remove(getJpo());
    super.dialogcancel();

    return 0;
  }

}
