package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * Layout record: a user's settings of a portlet of one of the user's start centers.
 */
public class SysLayout extends Jpo implements IJpo
{
  public void add()
      throws MroException
  {
    // numbered after the portlets of its start center added before it
    setValue("ROWNUM", getThisJpoSet().count(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
  }
  
  public void delete(long accessKey)
      throws MroException
  {
    super.delete(accessKey);
  }
  
  public void undelete()
      throws MroException
  {
    super.undelete();
  }
  
  /**
   * Always false. The setter below does not store its argument, so this result never changes.
   */
  public boolean canDeletePortletLabels()
  {
    return false;
  }
  
  public void setDeletePortletLabels(boolean deletePortletLabels) {}
  
  public void validateShowGraph()
      throws MroException
  {
    // rows only of a list (a result set or the board), at least one; columns only of a result set
    String kind = getString("PORTLETID");
    boolean rows = isNull("ROWSTODISPLAY") || ("resultset".equals(kind) || "bulletinboard".equals(kind)) && getInt("ROWSTODISPLAY") > 0;
    if (!rows || !isNull("ATTRIBUTES") && !"resultset".equals(kind)) {
      throw new MroException("startcenter", "baddisplay", new String[] { getString("LAYOUTID") });
    }
    // a result set's columns are fields of its saved query's application, as its template's portlet checks them
    if (!isNull("ATTRIBUTES")) {
      IJpoSet temps = getUserServer().getJpoSet("SYS_QUERYTEMP");
      temps.addUserFilter("LAYOUTID", "=" + getString("LAYOUTID"));
      temps.addUserFilter("SCTEMPLATEID", "=" + getJpoSet("SYS_SCCONFIG", "SCCONFIGID", "SYS_SCCONFIGID").getJpo(0).getString("SCTEMPLATEID"));
      if (temps.getJpo(0) != null) {
        temps.getJpo(0).setValue("ATTRIBUTES", getString("ATTRIBUTES"));
      }
    }
  }

  /** The settings are checked before they are kept. */
  @Override
  public void beforeSave()
      throws MroException
  {
    validateShowGraph();
  }
}
