package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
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

	/**
	 * These public fields are not read by the getters below; getAttributes, getKeyAttr and the
	 * others return fixed values, so code that reads a field and code that calls a getter can see
	 * different results.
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

  @Override
  protected void generateFtlParams() {

  }
  @Override
  public PageControl getControlByXmlId(String Id){
    return null;
  }
  @Override
  public void initialize() {
  }

  @Override
  public void loadData() throws IOException, MroException {

  }

  @Override
  public void hide() throws IOException {

  }

  @Override
  public void show() throws IOException {

  }

  @Override
  public PageControl getControlById(String id) {
    return null;
  }

  /**
   * Returns null, so callers must check for null before using the current node.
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
   * Returns an empty string, not null, so string operations on the result are safe from a
   * NullPointerException.
   */
  public String getOrderBy() {
    return "";
  }

  /**
   * Returns null, not an empty list, so iterate only after a null check.
   */
  public List<String> getAttributes() {
    return null;
  }



  public List<String> getDisplayAttr() {
    return  null;
  }

  public Map<String,String> getNodeCfgProps(){
    return null;
  }

  public String getKeyAttr() {
    return "";
  }

  public List<Menu> getMenuList() {
    return null;
  }
  public boolean isInitFlag() {
        return initFlag;
    }

  public TreeBean getTreeBean() {
        return treeBean;
    }
	   /**
	    * Gives null for every uniqueId, including one that matches an existing node.
	    */
	   public TreeNode getNodeByUniqueId(String uniqueId){
	return null;
     }
	public TreeNode getOriginalNode(){
		return null;
	}
  public void setMenutype(String menutype) {
        this.menutype = menutype;
    }


  @Override
  public void checkBaseCtrl(HashMap<String, String> hmap) {
  }
  public Menu createRightMenuByType(String menuId, PageControl dCtr) {
    return null;
  }

  public String getCurrNodeId(){
    return "";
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
