package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.util.Property;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

import org.dom4j.Element;

public class TreeNode extends PageControl {
    private boolean open;
    private Map<String, String> attrMap;
    private String uniqueId;
    private boolean initFlag;
    private Tree tree;
    private IJpo jpo;
    private boolean parentNode;

    public boolean isInitFlag;

    /**
     * A node of the tree, loaded from a record by setJpo; rendered by treenode.ftl.
     */
    public TreeNode(ClientPage page, Tree tree) {
        setPage(page);
        setName("treenode");
        setId(page.getNewCtrlID());
        setShowOrHideFlag(Property.SHOW_CTRL);
        setTree(tree);
    }

    /** The treenode element of the page XML: the configuration of the tree's nodes. */
    public TreeNode(ClientPage page, Element xml) {
        super(page, xml);
    }


    public boolean isOpen() {
        return open;
    }

    /**
     * The node's record; null for the configuration node.
     */
    public IJpo getJpo() {
        return jpo;
    }


    @Override
    public DataBean getDataBean() {
        return tree == null ? super.getDataBean() : tree.getDataBean();
    }

    public Tree getTree() {
        return tree;
    }

    /** Whether the node's record has children, so the node can be expanded. */
    public boolean isParentNode() {
        return parentNode;
    }

    /**
     * The node's events (clicknode, rightclicknode, expandnode, collapsenode, reloadnode), handled
     * by the tree's bean.
     */
    public int clickNode() throws IOException, MroException {
        return getTreeBean().clickNode(this);

    }

    public int rightClickNode() throws IOException, MroException {
        return getTreeBean().rightClickNode(this) ? 1 : 0;

    }

    public int expandNode() throws IOException, MroException {
        return getTreeBean().expandNode(this) ? 1 : 0;
    }

    public int collapseNode() throws IOException, MroException {
        return getTreeBean().collapseNode(this) ? 1 : 0;
    }

    public int reloadNode() throws IOException, MroException {
        getTreeBean().setCurrJpo(this);
        tree.setCurrNode(this);
        return getTreeBean().reloadNode();
    }

    /**
     * The node's key value, which setJpo sets; null for the configuration node.
     * 
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isInitFlag() {
        return initFlag;
    }

    public TreeBean getTreeBean() {
        return tree.getTreeBean();
    }

    /** Loads the children anew, keeping open the loaded nodes under it that were open. */
    public void loadSubs() throws MroException, IOException {
        getTreeBean().loadNodes(this, getTreeBean().getChildJpoSet(jpo), TreeBean.openKeys(this, new HashSet<String>()));
        initFlag = true;

    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * The node's field values (TreeBean.getNodeMap), which setJpo sets.
     */
    public Map<String, String> getAttrMap() {
        return attrMap;
    }

    public void setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
    }

    /** Takes the record: its key is the uniqueId, its displayed fields the label. */
    public void setJpo(IJpo jpo) throws MroException {
        this.jpo = jpo;
        attrMap = getTreeBean().getNodeMap(jpo);
        uniqueId = getTreeBean().getNodeNoR(attrMap);
        parentNode = "1".equals(attrMap.get("ISPARENT"));
        StringBuilder text = new StringBuilder();
        for (String attr : tree.getDisplayAttr().isEmpty() ? tree.getAttributes() : tree.getDisplayAttr()) {
            text.append(text.length() == 0 ? "" : " ").append(attrMap.get(attr));
        }
        setLabel(text.length() == 0 ? uniqueId : text.toString());

    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setTree(Tree tree) {
        this.tree = tree;
    }

    public void setInitFlag(boolean initFlag) {
        this.initFlag = initFlag;
    }


}
