/*
 * Dialog bean that edits the menu entry of MenuTreeBean's current node. initialize copies the
 * node's key, type, module, description, image and, for a module, its position into the dialog's
 * virtual record. dialogok writes the description, the image and a module's position back to the
 * node's own row, saves that row's set, and rebuilds the tree. initialize needs a current node,
 * and editnode opens the dialog only when one exists.
 */
package com.teldeto.mro.app.system.menumng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

public class EditNodeBean extends DataBean {
    
    /**
     * The node's unique id, shown in the dialog as KEYVALUE.
     */
    public String keyvalue;
    /**
     * The node being edited, kept so that dialogok writes to the same row that initialize read.
     */
    public TreeNode curNode;

    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void initialize() throws MroException {
        // the node's module or application as it stands
        curNode = ((MenuTreeBean) parent).getCurrNode();
        keyvalue = curNode.getUniqueId();
        IJpo entry = curNode.getJpo();
        jpoSet.setFixedDefaultValue("ELEMENTTYPE", curNode.getAttrMap().get("ELEMENTTYPE"));
        jpoSet.setFixedDefaultValue("KEYVALUE", keyvalue);
        for (String field : new String[] { "MODULE", "DESCRIPTION", "IMAGE" }) {
            jpoSet.setFixedDefaultValue(field, entry.getString(field));
        }
        // An application's position field starts empty, because only modules carry a position
        // here.
        jpoSet.setFixedDefaultValue("POSITION", MenuTreeBean.isModule(entry) ? entry.getString("POSITION") : "");
        ((IVirtualJpoSet) jpoSet).setup();
    }

    /**
     * dialogok方法。
     * 
     * @return 结果
     * @throws IOException
     *             IO异常
     * @throws MroException
     *             业务异常
     */
    @Override
    public int dialogok() throws IOException, MroException {
        // the text and image of the entry, and a module's position
        jpoSet.validate();
        IJpo entry = curNode.getJpo();
        entry.setValue("DESCRIPTION", getString("DESCRIPTION"));
        entry.setValue("IMAGE", getString("IMAGE"));
        // The position is written back only for a module; for an application the entered value is
        // dropped.
        if (MenuTreeBean.isModule(entry)) {
            entry.setValue("POSITION", getString("POSITION"));
        }
        entry.getThisJpoSet().save();
        ((MenuTreeBean) parent).refreshTree();
        dialogCloseNoRefresh();
        return 1;
    }
}
