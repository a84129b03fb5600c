package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.Menu;
import com.teldeto.mro.page.control.Tree;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.List;
import java.util.Map;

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
     * build effect object sets.
     */
    public void buildJpoSet() throws MroException {


    }

    /**
     * reload current node(no reset)
     */
    public void reloadNodeWithoutReset() throws IOException, MroException {


    }

    /**
     * click node
     */
    public int clickNode(TreeNode node) throws MroException, IOException {

        // Returns 0 without changing the current node or record.
        return 0;
    }

    /**
     * get the Tree
     */
    public Tree getTree() {

        // Null, so callers reaching the tree control through here must guard against it.
        return null;
    }

    /**
     * get root node` set
     * 
     * @throws MroException
     */
    public IJpoSet getRootJpoSet() throws MroException {

        // Returns null, so code that builds the roots from this set gets nothing to iterate.
        return null;
    }

    /**
     * if click current node
     * 
     * @param node
     */
    public boolean beforeClickNode(TreeNode node) throws MroException, IOException {

        // False on every click, so a caller that proceeds only on true never handles the click.
        return false;
    }

    /**
     * get current clicked node
     */
    public TreeNode getCurrNode() {

        // Always null, also right after clickNode.
        return null;
    }

    /**
     * set current node`s Jpo
     * 
     * @param currNode
     */
    public void setCurrJpo(TreeNode currNode) throws MroException, IOException {


    }

    /**
     * if draging current node
     */
    public boolean beforeMoveNode(TreeNode nodes) {

        // False on every drag, so a caller that checks this first never gets to moveNode.
        return false;
    }

    /**
     * collapse node
     */
    public boolean collapseNode(TreeNode node) throws MroException, IOException {

        // Returns false and leaves the node state as it is.
        return false;
    }

    /**
     * move node
     * 
     * @param currNodes
     * @param desNodes
     * @param options
     */
    public boolean moveNode(String currNodes, String desNodes, String options) throws MroException {

        // The node id strings and options are not parsed; the result is always false.
        return false;
    }

    /**
     * expand node
     */
    public boolean expandNode(TreeNode node) throws MroException, IOException {

        // Returns false and loads no children.
        return false;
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

        // Returns null for any parent, including a null parent.
        return null;
    }

    /**
     * get child JpoSet
     * 
     * @throws MroException
     */
    public IJpoSet getChildJpoSet() throws MroException {

        return null;
    }

    protected List<Map<String, String>> buildAndGetChildMaps(IJpoSet jpos, PageControl pagCtrl) throws MroException {

        // Returns null rather than an empty list, so loops over the result must check first.
        return null;
    }

    /**
     * set child map attribute
     * 
     * @param pagCtrl
     * @throws MroException
     */
    public List<Map<String, String>> buildAndGetChildMaps(PageControl pagCtrl) throws MroException {

        return null;
    }

    /**
     * get node map.
     * 
     * @param nodejpo
     * @throws MroException
     */
    public Map<String, String> getNodeMap(IJpo nodejpo) throws MroException {

        // Null for every node, so keys such as the node number cannot be read from the result.
        return null;
    }

    public List<String> getDisplayAttr() {
        return displayAttr;
    }

    /**
     * if has child
     * 
     * @param nodejpo current node`s jpo
     */
    @SuppressWarnings("unchecked")
    protected boolean isParentNode(IJpo nodejpo) throws MroException {

        // Always false, so every node is treated as a leaf.
        return false;
    }

    /**
     * get node NO.
     */
    public String getNodeNoR(Map<String, String> nodeMap) throws MroException {

        // Returns an empty string for any map, including null.
        return "";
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


    }

    /**
     * reset tree.
     * 
     * @throws IOException
     * @throws MroException
     */
    public void resetTree() throws IOException, MroException {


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

        // Returns false and shows no menu.
        return false;
    }

    /**
     * right menu property.
     */
    public List<Map<String, String>> getRightMenuProp() {

        // Returns null rather than an empty list.
        return null;
    }

    /**
     * get menu list.
     */
    protected List<Menu> getMenuList() {

        return null;
    }

    public String[] getAttrNamesForString() {

        // Returns null, not an empty array.
        return null;
    }

    /**
     * reload node
     */
    public int reloadNode() throws IOException, MroException {

        // Returns 0 without reloading anything.
        return 0;
    }

}
