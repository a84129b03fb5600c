package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;
import com.teldeto.mro.page.control.Menu;
import com.teldeto.mro.page.control.Tree;
import com.teldeto.mro.page.control.TreeNode;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tree-backed bean; the public fields below are read by nothing shown here.
 */
public class TreeBean extends DataBean {

    /**
     * The getter ignores this field and returns an empty string.
     */
    public String        keyAttr;
    /**
     * The getter ignores this list and returns null, even after setAttrNames.
     */
    public List<String>  attrNames;
    /**
     * The getter ignores this list and returns null, even after setDisplayAttr.
     */
    public List<String>  displayAttr;

    /**
     * Keeps the session, page and tree, the tree's fields and its key field: keyattr, else the
     * table's id column. A node's PARENT holds its parent's key.
     */
    @Override
    public void setupBean(MroSession session, ClientPage clientPage, PageSrcControl srcControl) throws MroException {
        super.setupBean(session, clientPage, srcControl);
        setAttrNames(getTree().getAttributes());
        setDisplayAttr(getTree().getDisplayAttr());
        setKeyAttr(getTree().getKeyAttr().length() > 0 ? getTree().getKeyAttr() : newJpoSet().getIdColName());
    }

    private IJpoSet newJpoSet() throws MroException {
        IJpoSet set = mroSession.getUserServer().getJpoSet(mboName);
        set.setOrderBy(getTree().getOrderBy());
        return set;
    }

    /**
     * build effect object sets.
     */
    public void buildJpoSet() throws MroException {

        jpoSet = getRootJpoSet();

    }

    /**
     * reload current node(no reset)
     */
    public void reloadNodeWithoutReset() throws IOException, MroException {
        if (getCurrNode() == null) {
            refreshTree();
        } else {
            getCurrNode().loadSubs();
        }


    }

    /**
     * click node
     */
    public int clickNode(TreeNode node) throws MroException, IOException {

        // Makes the node and its record current and closes the right-click menu.
        if (!beforeClickNode(node)) {
            return 0;
        }
        setCurrJpo(node);
        getTree().setCurrNode(node);
        getTree().setMenuShown(false);
        return 1;
    }

    /**
     * get the Tree
     */
    public Tree getTree() {

        // The control the bean was set up over.
        return (Tree) control;
    }

    /**
     * get root node` set
     * 
     * @throws MroException
     */
    public IJpoSet getRootJpoSet() throws MroException {

        // The records without a parent.
        IJpoSet set = newJpoSet();
        set.setUserWhere(HierarchicalJpo.PARENT + " is null");
        return set;
    }

    /**
     * if click current node
     * 
     * @param node
     */
    public boolean beforeClickNode(TreeNode node) throws MroException, IOException {

        // True for every node; a subclass may refuse a click.
        return node != null;
    }

    /**
     * get current clicked node
     */
    public TreeNode getCurrNode() {

        // Null until a node is clicked.
        return getTree().getCurrNode();
    }

    /**
     * set current node`s Jpo
     * 
     * @param currNode
     */
    public void setCurrJpo(TreeNode currNode) throws MroException, IOException {

        currJpo = currNode.getJpo();

    }

    /**
     * if draging current node
     */
    public boolean beforeMoveNode(TreeNode node) {

        // True for every loaded node; a subclass may refuse a move.
        return node != null && node.getJpo() != null;
    }

    /**
     * collapse node
     */
    public boolean collapseNode(TreeNode node) throws MroException, IOException {

        // Closes the node; its loaded children stay until it is expanded again.
        node.setOpen(false);
        return true;
    }

    /**
     * move node
     * 
     * The nodes are uniqueIds (the moved ones comma-separated; an empty target moves them to the
     * top), options inner (under the target) or sibling (beside it).
     * 
     * @param currNodes
     * @param desNodes
     * @param options
     */
    public boolean moveNode(String currNodes, String desNodes, String options) throws MroException {

        // Sets each node's parent field and saves it; a node is not moved under itself.
        TreeNode des = desNodes == null || desNodes.length() == 0 ? null : getTree().getNodeByUniqueId(desNodes);
        if (des == null && desNodes != null && desNodes.length() > 0) {
            return false;
        }
        String parent = des == null ? "" : "sibling".equalsIgnoreCase(options) ? des.getJpo().getString(HierarchicalJpo.PARENT) : des.getUniqueId();
        boolean moved = false;
        for (String id : currNodes.split(",")) {
            TreeNode node = getTree().getNodeByUniqueId(id.trim());
            boolean under = false;
            for (PageControl p = des; p instanceof TreeNode; p = p.getParent()) {
                under |= p == node;
            }
            if (beforeMoveNode(node) && !under) {
                if (parent.length() == 0) {
                    node.getJpo().setValueNull(HierarchicalJpo.PARENT);
                } else {
                    node.getJpo().setValue(HierarchicalJpo.PARENT, parent);
                }
                node.getJpo().getThisJpoSet().save();
                moved = true;
            }
        }
        if (moved) {
            try {
                refreshTree();
            } catch (IOException e) {
                throw new MroException("system", "ioerror", e);
            }
        }
        return moved;
    }

    /**
     * expand node
     */
    public boolean expandNode(TreeNode node) throws MroException, IOException {

        // Loads the node's children and opens it.
        node.loadSubs();
        node.setOpen(true);
        return true;
    }

    public List<String> getAttrNames() {
        return attrNames;
    }

    public void setAttrNames(List<String> attrs) {
        this.attrNames = attrs;
    }

    /**
     * get child JpoSet
     * 
     * @param pnode current father node`s jpo
     * @throws MroException
     */
    public IJpoSet getChildJpoSet(IJpo pnode) throws MroException {

        // The records whose PARENT is the node's key; the roots for a null parent.
        if (pnode == null) {
            return getRootJpoSet();
        }
        IJpoSet set = newJpoSet();
        set.setUserWhere(HierarchicalJpo.PARENT + " = '" + StringUtil.getSafeSqlStr(pnode.getString(keyAttr)) + "'");
        return set;
    }

    /**
     * get child JpoSet
     * 
     * @throws MroException
     */
    public IJpoSet getChildJpoSet() throws MroException {

        return getChildJpoSet(currJpo);
    }

    protected List<Map<String, String>> buildAndGetChildMaps(IJpoSet jpos, PageControl pagCtrl) throws MroException {

        // One node map per record of the set.
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        for (int i = 0; jpos.getJpo(i) != null; i++) {
            maps.add(getNodeMap(jpos.getJpo(i)));
        }
        return maps;
    }

    /**
     * set child map attribute
     * 
     * @param pagCtrl
     * @throws MroException
     */
    public List<Map<String, String>> buildAndGetChildMaps(PageControl pagCtrl) throws MroException {

        return buildAndGetChildMaps(getChildJpoSet(), pagCtrl);
    }

    /**
     * get node map.
     * 
     * @param nodejpo
     * @throws MroException
     */
    public Map<String, String> getNodeMap(IJpo nodejpo) throws MroException {

        // The tree's fields, the key field and ISPARENT (1 when the record has children).
        Map<String, String> map = new HashMap<String, String>();
        for (String attr : attrNames) {
            map.put(attr, nodejpo.getString(attr));
        }
        map.put(keyAttr, nodejpo.getString(keyAttr));
        map.put("ISPARENT", isParentNode(nodejpo) ? "1" : "0");
        return map;
    }

    public List<String> getDisplayAttr() {
        return displayAttr;
    }

    /**
     * if has child
     * 
     * @param nodejpo current node`s jpo
     */
    protected boolean isParentNode(IJpo nodejpo) throws MroException {

        // The hierarchical set answers from the parent values it reads once, where PARENT holds ids.
        if (nodejpo instanceof HierarchicalJpo && keyAttr.equalsIgnoreCase(nodejpo.getIdColName())) {
            return ((HierarchicalJpo) nodejpo).hasChildren();
        }
        return getChildJpoSet(nodejpo).count() > 0;
    }

    /**
     * get node NO.
     */
    public String getNodeNoR(Map<String, String> nodeMap) throws MroException {

        // The node's key value.
        return nodeMap.get(keyAttr);
    }

    /**
     * get node style.
     * 
     * @param jpo
     * @param map
     */
    public String getNodeStyle(IJpo jpo, Map<String, String> map) {

        return "";
    }

    /**
     * get node show icon. <br>
     * 
     * @param map
     */
    public String getNodeShowIcon(Map<String, String> map) throws MroException {

        // Empty string, so no icon path is produced.
        return "";
    }

    /**
     * get Node open icon.
     * 
     * @param jpo
     * @param map
     */
    public String getNodeIconOpen(IJpo jpo, Map<String, String> map) {

        return "";
    }

    /**
     * get node icon - close.
     * 
     * @param jpo
     * @param map
     */
    public String getNodeIconClose(IJpo jpo, Map<String, String> map) {

        return "";
    }

    /**
     * get node icon.
     * 
     * @param jpo
     * @param map
     */
    public String getNodeIcon(IJpo jpo, Map<String, String> map) {

        return "";
    }

    /**
     * get brother nodes JpoSet.
     * 
     * @throws MroException
     */
    public IJpoSet getBrothJpoSet() throws MroException {

        // Returns null, so no sibling set is available.
        return null;
    }

    public String getKeyAttr() {
        return keyAttr;
    }

    public void setDisplayAttr(List<String> list) {
        this.displayAttr = list;
    }

    public void setKeyAttr(String keyattr) {
        this.keyAttr = keyattr;
    }

    /**
     * refresh tree.
     * 
     * @throws IOException
     * @throws MroException
     */
    public void refreshTree() throws IOException, MroException {
        String curr = getCurrNode() == null ? "" : getCurrNode().getUniqueId();
        loadNodes(getTree(), getRootJpoSet(), openKeys(getTree(), new HashSet<String>()));
        getTree().setCurrNode(getTree().getNodeByUniqueId(curr));


    }

    /**
     * reset tree.
     * 
     * @throws IOException
     * @throws MroException
     */
    public void resetTree() throws IOException, MroException {
        getTree().setCurrNode(null);
        loadNodes(getTree(), getRootJpoSet(), Collections.<String>emptySet());
        getTree().setInitFlag(true);


    }

    /**
     * Always false, so callers that refresh only on true never refresh.
     */
    public boolean needUpdate() {

        return false;
    }

    /**
     * right click node
     * 
     * @param tnode
     * @throws IOException
     */
    public boolean rightClickNode(TreeNode tnode) throws IOException, MroException {

        // Makes the node current and shows the tree's menus, if it has any.
        clickNode(tnode);
        getTree().setMenuShown(!getMenuList().isEmpty());
        return getTree().isMenuShown();
    }

    /**
     * right menu property.
     */
    public List<Map<String, String>> getRightMenuProp() {

        // The event and label of each item of the tree's menus.
        List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        for (Menu menu : getMenuList()) {
            for (PageControl item : menu.getSubs()) {
                Map<String, String> prop = new HashMap<String, String>();
                prop.put("event", item.getProp("event"));
                prop.put("label", item.getLabel());
                items.add(prop);
            }
        }
        return items;
    }

    /**
     * get menu list.
     */
    protected List<Menu> getMenuList() {

        return getTree().getMenuList();
    }

    public String[] getAttrNamesForString() {

        // The tree's fields.
        return attrNames.toArray(new String[0]);
    }

    /**
     * reload node
     */
    public int reloadNode() throws IOException, MroException {

        // Loads the current node's children anew, or the whole tree when no node is current.
        reloadNodeWithoutReset();
        return 1;
    }

    /** Makes nodes of the set's records under the parent (the tree or a node), opening again the keys given; a null set makes none. */
    public void loadNodes(PageControl parent, IJpoSet set, Set<String> open) throws MroException, IOException {
        for (PageControl sub : new ArrayList<PageControl>(parent.getSubs())) {
            if (sub instanceof TreeNode) {
                sub.removeSelf();
            }
        }
        for (int i = 0; set != null && set.getJpo(i) != null; i++) {
            TreeNode node = new TreeNode(page, getTree());
            node.setJpo(set.getJpo(i));
            parent.addSub(node);
            if (open.contains(node.getUniqueId())) {
                loadNodes(node, getChildJpoSet(node.getJpo()), open);
                node.setOpen(true);
            }
        }
    }

    /** The keys of the open nodes under the parent. */
    public static Set<String> openKeys(PageControl parent, Set<String> keys) {
        for (PageControl sub : parent.getSubs()) {
            if (sub instanceof TreeNode && ((TreeNode) sub).isOpen()) {
                keys.add(((TreeNode) sub).getUniqueId());
                openKeys(sub, keys);
            }
        }
        return keys;
    }

}
