/*
 * Dialog bean that adds an entry to the menu tree of MenuTreeBean. initialize reads from the
 * triggering event whether a MODULE or an APP is added. It takes the current node's module and
 * presets the dialog's virtual record. dialogok validates that record, then either creates a
 * SYS_MODULE row or sets the MODULE of the matching SYS_APP row, saves, and rebuilds the tree.
 */
package com.teldeto.mro.app.system.menumng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

public class AddNodeBean extends DataBean {

    /**
     * MODULE or APP, taken from the event value in initialize and read again in dialogok.
     */
    public String addType;
    /**
     * ELEMENTTYPE of the node that was current when the dialog opened, or empty when no node was
     * current.
     */
    public String parType;
    
    /**
     * The key entered in the dialog, stored by dialogok.
     */
    public String keyvalue;

    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void initialize() throws MroException {
        // what is added (MODULE or APP) is the event's value; an application goes in the module of the current node
        addType = getCurrEvent().getValue();
        TreeNode node = ((MenuTreeBean) parent).getCurrNode();
        parType = node == null ? "" : node.getAttrMap().get("ELEMENTTYPE");
        // An application must go into a module, so adding one with no current node raises
        // menumng/nomodule.
        if ("APP".equals(addType) && node == null) {
            throw new MroException("menumng", "nomodule");
        }
        jpoSet.setFixedDefaultValue("ELEMENTTYPE", addType);
        // The current node's MODULE attribute, which for an application node is the module that
        // holds it.
        jpoSet.setFixedDefaultValue("MODULE", "APP".equals(addType) ? node.getAttrMap().get("MODULE") : "");
        // A new entry is placed 10 past the greatest module POSITION: with modules at 10, 20 and
        // 30 it gets 40.
        jpoSet.setFixedDefaultValue("POSITION", String.valueOf((int) ((MenuTreeBean) parent).getRootJpoSet().max("POSITION") + 10));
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
        // a new module, or the application of the key put in the module
        jpoSet.validate();
        IJpo node = getJpo();
        // The key is required; without it the error names the field's title.
        if (node.isNull("KEYVALUE")) {
            throw new MroException("system", "required", new Object[] { getFieldTitle("KEYVALUE") });
        }
        keyvalue = node.getString("KEYVALUE");
        boolean app = "APP".equals(addType);
        IJpoSet set = mroSession.getUserServer().getJpoSet(app ? "SYS_APP" : "SYS_MODULE");
        set.addUserFilter(app ? "APP" : "MODULE", "=" + keyvalue);
        // For an application, the existing row that the filter matches is changed; for a module, a
        // new row is added.
        IJpo entry = app ? set.getJpo(0) : set.addJpo();
        entry.setValue("MODULE", app ? node.getString("MODULE") : keyvalue);
        entry.setValue("IMAGE", node.getString("IMAGE"));
        // Only a module takes the dialog's description and position; an application keeps its own.
        if (!app) {
            entry.setValue("DESCRIPTION", node.getString("DESCRIPTION"));
            entry.setValue("POSITION", node.getString("POSITION"));
        }
        set.save();
        ((MenuTreeBean) parent).refreshTree();
        // The dialog closes without a page refresh, because the tree was rebuilt just before.
        dialogCloseNoRefresh();
        return 1;
    }


}
