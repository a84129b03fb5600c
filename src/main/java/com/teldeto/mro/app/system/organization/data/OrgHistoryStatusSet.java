/*
 * A set of status history records whose members are built as OrgHistoryStatus.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.jpo.JpoSet;

public class OrgHistoryStatusSet extends JpoSet {

  @Override
  public OrgHistoryStatus getJpoInstance() {

    return new OrgHistoryStatus();
  }
}
