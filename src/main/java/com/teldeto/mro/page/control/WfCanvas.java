package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.workflow.data.WfInstance;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * <p>Title: send控件</p>
 * <p>Description:</p>
 */
public class WfCanvas extends PageSrcControl{
	private final List<Map<String, String>> actionList = new ArrayList<Map<String, String>>();

	public WfCanvas(ClientPage page, Element xml){
		super(page, xml);
	}

	@Override
	public void loadData() throws IOException, MroException {

	}
  /** The nodes of the process of the instance (the data source's record), and the actions between them. */
  @Override
  protected void generateFtlParams() {
    try {
      ftlParams.put("nodes", getNodeList());
      actionList.clear();
      IJpoSet actions = getDataBean().getJpo() == null ? null : getDataBean().getJpo().getJpoSet("ACTIONS");
      for (int i = 0; actions != null && actions.getJpo(i) != null; i++) {
        addActionList(actions.getJpo(i));
      }
      ftlParams.put("actions", getActionList());
    } catch (MroException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }

  }

  /**
   * The node's id, kind, title and role, current when the record is at it, and the documents attached at it.
   */
  public Map<String, String> getNodeMap(IJpo wfMbo) throws MroException {
    Map<String, String> node = new HashMap<String, String>();
    node.put("uid", wfMbo.getString("NODEID"));
    node.put("type", wfMbo.getString("NODETYPE"));
    node.put("label", wfMbo.getString("TITLE"));
    node.put("role", wfMbo.getString("ROLENAME"));
    node.put("current", wfMbo.getString("NODEID").equals(getDataBean().getJpo().getString("NODEID")) ? "current" : "");
    Map<String, String> docs = getAppBean().getDocliksMap().get(wfMbo.getString("NODEID"));
    node.put("docs", docs == null ? "" : String.join(", ", docs.values()));
    return node;
  }

  /**
   * getNodeType returns an empty string for any uId; getNodeLabel gives the title of the node uId, empty for none.
   */
  public String getNodeType(String uId) throws MroException {
    return "";
  }
  public boolean isDisabled() throws MroException {
    return false;
  }

  public String getNodeLabel(String uId) throws MroException {
    IJpo node = getNodeMbo(uId);
    return node == null ? "" : node.getString("TITLE");
  }

  /**
   * Returns false, so the canvas never reports itself as new.
   */
  public boolean isNewCanvas() throws MroException {
    return false;
  }


  public List<Map<String, String>> getNodeList() throws MroException {
      List<Map<String, String>> nodes = new ArrayList<Map<String, String>>();
      IJpoSet set = getDataBean().getJpo() == null ? null : getDataBean().getJpo().getJpoSet("NODES");
      for (int i = 0; set != null && set.getJpo(i) != null; i++) {
        nodes.add(getNodeMap(set.getJpo(i)));
      }
      return nodes;
  }
  /**
   * Adds the action rtn (from, title, to and status) to what getActionList gives.
   */
  public void addActionList(IJpo rtn) throws MroException {
	
	Map<String, String> action = new HashMap<String, String>();
	action.put("from", getNodeLabel(rtn.getString("NODEID")));
	action.put("title", rtn.getString("TITLE"));
	action.put("to", getNodeLabel(rtn.getString("TONODEID")));
	action.put("status", rtn.getString("STATUS"));
	actionList.add(action);
  }
   public List<Map<String, String>> getActionList(){
    return actionList;
  }
   /**
    * The node uId of the process of the instance (the data source's record); null when there is none.
    */
   public IJpo getNodeMbo(String uId) throws MroException {
    if (getDataBean().getJpo() != null) {
      return ((WfInstance) getDataBean().getJpo()).getNode(uId);
    }
    return null;
  }
}
