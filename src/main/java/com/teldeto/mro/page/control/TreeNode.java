package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.Map;

import org.dom4j.Element;

public class TreeNode extends PageControl {
    private boolean open;
    private Map<String, String> attrMap;
    private String uniqueId;
    private boolean initFlag;

    public boolean isInitFlag;

    /**
     * Neither page nor tree is stored by this constructor, and setTree does not store a tree
     * either.
     */
    public TreeNode(ClientPage page, Tree tree) {
    }

    public TreeNode(ClientPage page, Element xml) {
    }


    public boolean isOpen() {
        return open;
    }

    /**
     * Returns null, so getJpo().anything fails without a null check.
     */
    public IJpo getJpo() {
        return null;
    }


    @Override
    public DataBean getDataBean() {
        return null;
    }

    /**
     * clickNode, rightClickNode, expandNode, collapseNode and reloadNode all return 0 and throw
     * nothing in this body.
     */
    public int clickNode() throws IOException, MroException {
        return 0;

    }

    public int rightClickNode() throws IOException, MroException {
        return 0;

    }

    public int expandNode() throws IOException, MroException {
        return 0;
    }

    public int collapseNode() throws IOException, MroException {
        return 0;
    }

    public int reloadNode() throws IOException, MroException {
        return 0;
    }

    /**
     * Returns an empty string even after setUniqueId, because the setter does not keep its
     * argument.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isInitFlag() {
        return initFlag;
    }

    public TreeBean getTreeBean() {
        return null;
    }

    public void loadSubs() throws MroException, IOException {

    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * Returns null even after setAttrMap, because that setter discards its argument.
     */
    public Map<String, String> getAttrMap() {
        return attrMap;
    }

    public void setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
    }

    public void setJpo(IJpo jpo) throws MroException {

    }

    public void setUniqueId(String id) {
        this.uniqueId = id;
    }

    public void setTree(Tree tree) {
    }

    public void setInitFlag(boolean b) {
        this.initFlag = b;
    }


}
