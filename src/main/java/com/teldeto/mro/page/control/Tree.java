package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * <p>Title:树</p>
 * <p>Description: 通过 xml 描述节点类型,子节点类型  提供各种事件点</p>
 */
public class Tree extends PageSrcControl{
    private TreeNode currNode;
    private boolean initFlag;
    private String menutype;
    private boolean allowdrop;
    private TreeNode originalNode;
    private boolean menuShown;

	/**
	 * The node configuration of the tree's treenode element (its treeattribute fields, the
	 * displayed ones, its props) and the tree's menus and props, filled by initialize and
	 * returned by the getters below.
	 */
	public List<String> attributes;
	public String keyAttr;//key 字段名
  public List<Menu> menuList;//菜单控制
  public String orderBy;
  public List<String> displayAttr;//显示字段列表
  public Map<String,String> nodeCfgProps; //节点配置属性
  public boolean isInitFlag;

  public TreeBean treeBean;
  /**
   * The page and its XML element are passed straight to PageSrcControl, and nothing else is set
   * here.
   */
  public Tree(ClientPage page,Element xml) {
    super(page,xml);
  }

  /** Reads the configuration before the bean, a TreeBean unless beanclass names another, is set up. */
  @Override
  public void initBean() throws MroException {
    initialize();
    if (getBeanClass() == null) {
      setBeanClass(TreeBean.class.getName());
    }
    super.initBean();
    treeBean = (TreeBean) getDataBean();
  }

  @Override
  protected void generateFtlParams() {
    StringBuilder nodes = new StringBuilder();
    StringBuilder menus = new StringBuilder();
    try {
      loadData();
      for (PageControl sub : getSubs()) {
        if (sub instanceof TreeNode) {
          nodes.append(sub.parse());
        }
      }
      for (Menu menu : menuShown ? menuList : new ArrayList<Menu>()) {
        menus.append(menu.parse());
      }
    } catch (IOException | MroException e) {
      setWrongConfig(true);
    }
    ftlParams.put("nodes", nodes.toString());
    ftlParams.put("menu", menus.toString());

  }
  @Override
  public PageControl getControlByXmlId(String id){
    return null;
  }
  /** Takes the treenode element (the node configuration) and the menus out of the subs. */
  @Override
  public void initialize() {
    if (attributes != null) {
      return;
    }
    attributes = new ArrayList<String>();
    displayAttr = new ArrayList<String>();
    menuList = new ArrayList<Menu>();
    for (PageControl sub : new ArrayList<PageControl>(getSubs())) {
      if (sub instanceof TreeNode) {
        originalNode = (TreeNode) sub;
        sub.removeSelf();
        nodeCfgProps = sub.getProps();
        for (PageControl attr : sub.getSubs()) {
          if (attr instanceof TreeAttribute) {
            attributes.add(((TreeAttribute) attr).getDataAttribute().toUpperCase());
            if (((TreeAttribute) attr).isDisplay()) {
              displayAttr.add(((TreeAttribute) attr).getDataAttribute().toUpperCase());
            }
          }
        }
      } else if (sub instanceof Menu) {
        menuList.add((Menu) sub);
      }
    }
    keyAttr = getProp("keyattr").toUpperCase();
    orderBy = getProp("orderby");
    allowdrop = getBooleanProp("allowdrop");
  }

  /** The root nodes, read once. */
  @Override
  public void loadData() throws IOException, MroException {
    if (!initFlag) {
      treeBean.resetTree();
    }

  }

  @Override
  public void hide() throws IOException {

  }

  @Override
  public void show() throws IOException {

  }

  @Override
  public PageControl getControlById(String id) {
    return super.getControlById(id);
  }

  /**
   * Null until a node is set, so callers must check for null before using the current node.
   */
  public TreeNode getCurrNode(){
        return currNode;
    }
  public void setCurrNode(TreeNode node){
        this.currNode = node;
    }

  @Override
  public void loadSelfAndSubs() throws IOException, MroException {

  }


  public void setInitFlag(boolean initFlag){
        this.initFlag = initFlag;
    }

  /**
   * The orderby prop: an empty string, not null, when there is none, so string operations on the result are safe from a
   * NullPointerException.
   */
  public String getOrderBy() {
    return getProp("orderby");
  }

  /**
   * The treeattribute fields; null before initialize, so iterate only after a null check.
   */
  public List<String> getAttributes() {
    return attributes;
  }



  public List<String> getDisplayAttr() {
    return displayAttr;
  }

  public Map<String,String> getNodeCfgProps(){
    return nodeCfgProps;
  }

  public String getKeyAttr() {
    return keyAttr;
  }

  public List<Menu> getMenuList() {
    return menuList;
  }
  public boolean isInitFlag() {
        return initFlag;
    }

  public TreeBean getTreeBean() {
        return treeBean;
    }
	   /**
	    * The loaded node of that uniqueId (its key value), null when no loaded node has it.
	    */
	   public TreeNode getNodeByUniqueId(String uniqueId){
	return findNode(getSubs(), uniqueId);
     }

  private static TreeNode findNode(List<PageControl> nodes, String uniqueId) {
    for (PageControl sub : nodes) {
      TreeNode found = !(sub instanceof TreeNode) ? null
          : uniqueId.equals(((TreeNode) sub).getUniqueId()) ? (TreeNode) sub : findNode(sub.getSubs(), uniqueId);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

	/** The treenode element of the page XML, which configures the nodes. */
	public TreeNode getOriginalNode(){
		return originalNode;
	}
  public void setMenutype(String menutype) {
        this.menutype = menutype;
    }


  @Override
  public void checkBaseCtrl(HashMap<String, String> hmap) {
  }
  public Menu createRightMenuByType(String menuId, PageControl ctrl) {
    return null;
  }

  public String getCurrNodeId(){
    return currNode == null ? "" : currNode.getId();
  }

  /**
   * Event of a drop: the value is "moved node uniqueIds (comma-separated);target uniqueId;option", the
   * option inner (the default: under the target) or sibling (beside it).
   */
  public int movenode() throws MroException, IOException {
    String[] parts = getCurEvent().getValue().split(";");
    return treeBean.moveNode(parts[0], parts[1], parts.length > 2 ? parts[2] : "inner") ? 1 : 0;
  }

  /** Whether the right-click menu shows, as a right click sets it and a click clears it. */
  public boolean isMenuShown() {
    return menuShown;
  }

  public void setMenuShown(boolean menuShown) {
    this.menuShown = menuShown;
  }

  /**
   * Returns an empty string rather than JSON, so a JSON parser on the client would fail on it.
   */
  public String getInitTreeJson() throws MroException, IOException {
    return "";
  }

  public void setTreeBean(TreeBean treeBean) {
        this.treeBean = treeBean;
    }
  public String getMenutype() {
        return menutype;
    }
  @Override
	public void beforeCtrlParse() throws MroException {
	}
  public boolean isAllowdrop() {
        return allowdrop;
    }
  public void setAllowdrop(boolean allowdrop) {
        this.allowdrop = allowdrop;
    }

}
