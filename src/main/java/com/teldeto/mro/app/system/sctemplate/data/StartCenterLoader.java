package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.StringUtil;

import java.util.ArrayList;
import java.util.Hashtable;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Loader for start centres of the user of the UserServer passed to the constructor.
 */
public class StartCenterLoader
{
  private final UserServer userServer;

  public StartCenterLoader(UserServer userServer) {
    this.userServer = userServer;
  }
  
  /**
   * The user's start centers (SYS_SCCONFIG records), the default one first.
   */
  public Object[] getStartCenters()
      throws MroException
  {
    IJpoSet configs = userServer.getJpoSet("SYS_SCCONFIG");
    configs.setUserWhere("USERID = '" + StringUtil.getSafeSqlStr(userServer.getUserInfo().getUserName()) + "'");
    configs.setOrderBy("ISDEFAULT desc, SYS_SCCONFIGID");
    ArrayList<IJpo> list = new ArrayList<IJpo>();
    for (int i = 0; configs.getJpo(i) != null; i++) {
      list.add(configs.getJpo(i));
    }
    return list.toArray();
  }
  
  /**
   * Both overloads return null, so callers must not iterate the result without a null check.
   */
  public Hashtable<String, ArrayList<String>> checkGroupAssociation(IJpoSet array)
      throws MroException
  {
    return null;
  }
  
  public Hashtable<String, ArrayList<String>> checkGroupAssociation()
      throws MroException
  {
    return null;
  }
  
  /**
   * Gives the user a start center (SYS_SCCONFIG, the first one the default) for each template of the
   * user's groups that the user has none of yet, with a SYS_LAYOUT row for each portlet of the template.
   */
  public void loadStartCenterForUser(String userName)
      throws MroException
  {
    String user = StringUtil.getSafeSqlStr(userName);
    IJpoSet configs = userServer.getJpoSet("SYS_SCCONFIG");
    configs.setUserWhere("USERID = '" + user + "'");
    IJpoSet groups = userServer.getJpoSet("SYS_GROUP");
    groups.setUserWhere("SCTEMPLATEID is not null and GROUPNAME in (select GROUPNAME from SYS_GROUPUSER where USERID = '" + user + "')");
    groups.setOrderBy("GROUPNAME");
    for (int g = 0; groups.getJpo(g) != null; g++) {
      String templateId = groups.getJpo(g).getString("SCTEMPLATEID");
      IJpoSet templates = userServer.getJpoSet("SYS_SCTEMPLATE");
      templates.setUserWhere("SCTEMPLATEID = '" + StringUtil.getSafeSqlStr(templateId) + "'");
      if (configs.getJpoByValue("SCTEMPLATEID", templateId) != null || templates.getJpo(0) == null) {
        continue;
      }
      IJpo config = configs.addJpo();
      config.setValue("USERID", userName);
      config.setValue("SCTEMPLATEID", templateId);
      config.setValue("GROUPNAME", groups.getJpo(g).getString("GROUPNAME"));
      config.setValue("DESCRIPTION", templates.getJpo(0).getString("DESCRIPTION"));
      config.setValue("ISDEFAULT", configs.count() == 1);
      IJpoSet layouts = userServer.getJpoSet("SYS_LAYOUT");
      int row = 0;
      for (Object o : parseLayout(templates.getJpo(0).getString("PRESENTATION")).elements()) {
        Element portlet = (Element) o;
        IJpo layout = layouts.addJpo();
        layout.setValue("SCCONFIGID", config.getId());
        layout.setValue("LAYOUTID", portlet.attributeValue("layoutid"));
        layout.setValue("PORTLETID", portlet.getName());
        layout.setValue("COLUMNNUM", portlet.attributeValue("column", "1"));
        layout.setValue("ROWNUM", row++);
      }
      configs.save();
      layouts.save();
    }
  }

  /** The root element of a template's layout XML. */
  public static Element parseLayout(String presentation)
      throws MroException
  {
    try {
      return DocumentHelper.parseText(presentation).getRootElement();
    } catch (DocumentException e) {
      throw new MroException("system", "xmlerror", e);
    }
  }
  
  /**
   * Always returns 0L for any template name or flag.
   */
  public long loadStartCenterFromTemplate(String templateName, String loadForGroup, boolean isTemplate)
      throws MroException
  {
    return 0L;
  }
  
  public void restoreTemplate(String templateName, String StartCenterName)
      throws MroException
  {}
  
  /**
   * Returns null rather than an empty map.
   */
  public Hashtable<String, String> getPortletControlNameMap()
      throws MroException
  {
    return null;
  }
}
