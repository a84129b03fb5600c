/*
 * Start-center record of a user: on add it takes the signed-in user's name and the default flag,
 * and on delete its LAYOUT rows go with it. getPageLayout merges the template's layout XML with
 * the user's layout rows, and validateDefault keeps the other records in its set from being
 * default.
 */
package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.util.GWConstant;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.TreeMap;

import org.dom4j.Element;

public class SysSCConfig
    extends Jpo
    implements IJpo, FixedLoggers
{
    public boolean addPortletsToLeft;

  public SysSCConfig()
  {
  }

  public void add()
      throws MroException
  {
    // the signed-in user's; the user's first start center is the default one
    setValue("USERID", getUserInfo().getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    // The value is true only when getThisJpoSet().count() returns 0 at this point, as when the
    // user has no start center yet.
    setValue("ISDEFAULT", getThisJpoSet().count() == 0, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    
  }

  public void delete(long updateFlag)
      throws MroException
  {
    // the settings of its portlets go with it
    getJpoSet("LAYOUT").deleteAll(updateFlag);
    // The layout rows are marked first, with the same flag, and then the record itself.
    super.delete(updateFlag);
   
  }


  public void addPortletsToCenter(IJpoSet avail, IJpoSet config)
      throws MroException, RemoteException
  {
  
  }

  public void addPortletsToLeft(IJpoSet avail, IJpoSet config)
      throws MroException, RemoteException
  {
    
  }

  public void addPortletsToRight(IJpoSet avail, IJpoSet config)
      throws MroException, RemoteException
  {
   
  }

  public boolean isTemplate()
      throws RemoteException, MroException
  {
    return false;
  }

  static int generateOrderNum(IJpoSet config)
      throws RemoteException, MroException
  {
    return 0;
  }

  public void setAddPortletsToLeft(boolean b)
  {
  }

  public TreeMap getAllPortletsByColumns()
      throws RemoteException, MroException
  {
    return null;
  }

  /**
   * The layout XML of this start center: its template's, less the portlets the user hides, with the
   * labels, rows and columns the user gave them.
   */
  public String getPageLayout()
      throws RemoteException, MroException
  {
    IJpoSet templates = getUserServer().getJpoSet("SYS_SCTEMPLATE");
    templates.addUserFilter("SCTEMPLATEID", "=" + getString("SCTEMPLATEID"));
    Element layout = StartCenterLoader.parseLayout(templates.getJpo(0).getString("PRESENTATION"));
    IJpoSet layouts = getJpoSet("LAYOUT");
    // The loop runs over a copy of the children, because portlets are removed from layout inside
    // it and removing from the live list would break the iteration.
    for (Object o : new ArrayList<Object>(layout.elements())) {
      Element portlet = (Element) o;
      // Portlets are matched to the user's rows by their layoutid attribute; a portlet with no
      // matching row stays as the template has it.
      IJpo row = layouts.getJpoByValue("LAYOUTID", portlet.attributeValue("layoutid"));
      for (String attr : row == null ? new String[0] : new String[] { "LABEL", "ROWSTODISPLAY", "ATTRIBUTES" }) {
        if (!row.isNull(attr)) {
          // The names are lower-cased (ROWSTODISPLAY becomes rowstodisplay), so the value replaces
          // the template's attribute of that name.
          portlet.addAttribute(attr.toLowerCase(), row.getString(attr));
        }
      }
      // A row with VISIBLE false hides the portlet, and the attributes just set are dropped along
      // with it.
      if (row != null && !row.getBoolean("VISIBLE")) {
        layout.remove(portlet);
      }
    }
    return layout.asXML();
  }

  public void deleteAssociatedTemplate()
      throws RemoteException, MroException
  {
   
  }
  
  /**
   * validateDefault keeps one default start center a user; the other two validators are empty.
   */
  public void validateDisplay()
      throws RemoteException, MroException
  {
    
  }
  
  public void validateDefault()
      throws RemoteException, MroException
  {
    // The loop runs only while this record is the default; each other loaded record in the set
    // gets ISDEFAULT false without checks, leaving this one as the only default.
    for (int i = 0; getBoolean("ISDEFAULT") && getThisJpoSet().getJpo(i) != null; i++) {
      if (getThisJpoSet().getJpo(i) != this) {
        getThisJpoSet().getJpo(i).setValue("ISDEFAULT", false, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
      }
    }
    
  }
  
  public void validateMobile()
      throws RemoteException, MroException
  {
    
  }
  

}
