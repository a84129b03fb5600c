package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.UserServer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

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
    SysSCConfigSet configs = (SysSCConfigSet) userServer.getJpoSet("SYS_SCCONFIG");
    configs.getUserStartCenters();
    ArrayList<IJpo> list = new ArrayList<IJpo>();
    for (int i = 0; configs.getJpo(i) != null; i++) {
      list.add(configs.getJpo(i));
    }
    return list.toArray();
  }
  
  /**
   * The second overload gives, by template, the user's groups that have the template of each start center of the set.
   */
  public Hashtable<String, ArrayList<String>> checkGroupAssociation(IJpoSet configs)
      throws MroException
  {
    // by the template of each start center of the set: the user's groups that have it, none when no longer any
    Hashtable<String, ArrayList<String>> groups = new Hashtable<String, ArrayList<String>>();
    List<IJpo> mine = groupsWithTemplates();
    for (int i = 0; configs.getJpo(i) != null; i++) {
      ArrayList<String> names = new ArrayList<String>();
      for (IJpo group : mine) {
        if (group.getString("SCTEMPLATEID").equals(configs.getJpo(i).getString("SCTEMPLATEID"))) {
          names.add(group.getString("GROUPNAME"));
        }
      }
      groups.put(configs.getJpo(i).getString("SCTEMPLATEID"), names);
    }
    return groups;
  }
  
  public Hashtable<String, ArrayList<String>> checkGroupAssociation()
      throws MroException
  {
    return null;
  }
  
  /**
   * The user's start centers follow the templates of the user's groups: one is made for each template the
   * user has none of yet, and those of templates that no group of the user has any longer go.
   */
  public void loadStartCenterForUser(String userName)
      throws MroException
  {
    SysSCConfigSet configs = (SysSCConfigSet) userServer.getJpoSet("SYS_SCCONFIG");
    configs.getUserStartCenters();
    Hashtable<String, ArrayList<String>> groups = checkGroupAssociation(configs);
    for (int i = 0; configs.getJpo(i) != null; i++) {
      if (groups.get(configs.getJpo(i).getString("SCTEMPLATEID")).isEmpty()) {
        configs.getJpo(i).delete();
      }
    }
    configs.save();
    for (IJpo group : groupsWithTemplates()) {
      loadStartCenterFromTemplate(group.getString("SCTEMPLATEID"), group.getString("GROUPNAME"), false);
    }
  }

  /** The groups of the signed-in user that have a template, by name. */
  private List<IJpo> groupsWithTemplates()
      throws MroException
  {
    IJpoSet groups = userServer.getJpoSet("SYS_GROUP");
    groups.setUserWhere("SCTEMPLATEID is not null");
    groups.setOrderBy("GROUPNAME");
    List<IJpo> mine = new ArrayList<IJpo>();
    for (int g = 0; groups.getJpo(g) != null; g++) {
      if (userServer.getUserProfile().getUserGroup().contains(groups.getJpo(g).getString("GROUPNAME"))) {
        mine.add(groups.getJpo(g));
      }
    }
    return mine;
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
   * The user's start center of the template, made when the user has none with a SYS_LAYOUT row for each
   * portlet of the template's layout (the user's first start center is the default); 0 when the
   * template does not exist.
   */
  public long loadStartCenterFromTemplate(String templateName, String loadForGroup, boolean isTemplate)
      throws MroException
  {
    SysSCConfigSet configs = (SysSCConfigSet) userServer.getJpoSet("SYS_SCCONFIG");
    configs.getUserStartCenters();
    IJpo config = configs.getJpoByValue("SCTEMPLATEID", templateName);
    IJpoSet templates = userServer.getJpoSet("SYS_SCTEMPLATE");
    templates.addUserFilter("SCTEMPLATEID", "=" + templateName);
    if (config == null && templates.getJpo(0) != null) {
      config = configs.addJpo();
      config.setValue("SCTEMPLATEID", templateName);
      config.setValue("GROUPNAME", loadForGroup);
      config.setValue("DESCRIPTION", templates.getJpo(0).getString("DESCRIPTION"));
      IJpoSet layouts = config.getJpoSet("LAYOUT");
      for (Object o : parseLayout(templates.getJpo(0).getString("PRESENTATION")).elements()) {
        Element portlet = (Element) o;
        IJpo layout = layouts.addJpo();
        layout.setValue("LAYOUTID", portlet.attributeValue("layoutid"));
        layout.setValue("PORTLETID", portlet.getName());
        layout.setValue("COLUMNNUM", portlet.attributeValue("column", "1"));
      }
      configs.save();
    }
    return config == null ? 0L : config.getId();
  }
  
  public void restoreTemplate(String templateName, String startCenterName)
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
