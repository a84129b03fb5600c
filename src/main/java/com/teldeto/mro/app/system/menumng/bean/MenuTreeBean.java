package com.teldeto.mro.app.system.menumng.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜单项维护Bean
 *
 * The navigation menu as the portal shows it: the modules (SYS_MODULE, in their order) and under
 * each the applications whose MODULE it is. A node's key (KEYVALUE) is the module or application.
 */
public class MenuTreeBean extends TreeBean {

    /** The modules. */
    @Override
    public IJpoSet getRootJpoSet() throws MroException {
        return getChildJpoSet(null);
    }

    /** Opens the dialog that adds the module or application (the event's value) to the menu. */
    public int addnode() throws MroException, IOException {
        return loadDialog("addnode");
    }

    public int editnode() throws MroException, IOException {
        return getCurrNode() == null ? 0 : loadDialog("editnode");
    }

    /**
     * Drops a module before another, or an application under a module or beside another of its
     * applications.
     */
    @Override
    public boolean moveNode(String currNodes, String desNodes, String options) throws MroException {
        TreeNode node = getTree().getNodeByUniqueId(currNodes);
        TreeNode des = getTree().getNodeByUniqueId(desNodes);
        if (node == null || des == null || node == des || isModule(node.getJpo()) && !isModule(des.getJpo())) {
            return false;
        }
        IJpo jpo = node.getJpo();
        if (isModule(jpo)) {
            // just before the other, then the modules numbered anew
            jpo.setValue("POSITION", des.getJpo().getInt("POSITION") - 5);
            jpo.getThisJpoSet().save();
            refreshpos();
        } else {
            jpo.setValue("MODULE", des.getJpo().getString("MODULE"));
            jpo.getThisJpoSet().save();
        }
        try {
            refreshTree();
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
        return true;
    }

    static boolean isModule(IJpo jpo) {
        return "SYS_MODULE".equals(jpo.getName());
    }


    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void initialize() throws MroException {
        // nodes are moved by dragging them
        getTree().setAllowdrop(true);
    }

    /**
     * 创建菜单树。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void buildJpoSet() throws MroException {
        jpoSet = getRootJpoSet();
    }

    /**
     * 加载指定Jpo的子集。<BR>
     * 
     * @param jpo
     *            指定的JPO实例
     * @return jpo的子集
     * @throws MroException
     *             业务异常
     */
    @Override
    public IJpoSet getChildJpoSet(IJpo jpo) throws MroException {
        // the modules for no node, the applications of a module, none under an application
        IJpoSet set = mroSession.getUserServer().getJpoSet(jpo == null ? "SYS_MODULE" : "SYS_APP");
        set.setOrderBy(jpo == null ? "POSITION, MODULE" : "APP");
        if (jpo != null) {
            set.setUserWhere(isModule(jpo) ? null : "1 = 0");
            set.addUserFilter("MODULE", "=" + jpo.getString("MODULE"));
        }
        return set;
    }


    /**
     * DELANDSAVEROW方法。
     * 
     * @return 结果
     * @throws MroException
     *             业务异常
     * @throws IOException
     *             IO异常
     */
    public int delAndSaveRow() throws MroException, IOException {
        // a module leaves the menu with its applications, which stay without a module
        TreeNode node = getCurrNode();
        if (node == null) {
            return 0;
        }
        IJpo jpo = node.getJpo();
        if (isModule(jpo)) {
            IJpoSet apps = getChildJpoSet(jpo);
            for (int i = 0; apps.getJpo(i) != null; i++) {
                apps.getJpo(i).setValueNull("MODULE");
            }
            apps.save();
            jpo.delete();
        } else {
            jpo.setValueNull("MODULE");
        }
        jpo.getThisJpoSet().save();
        getTree().setCurrNode(null);
        refreshTree();
        return 1;
    }

    /**
     * MOVENODE方法。
     * 
     * @return 结果
     * @throws MroException
     *             业务异常
     * @throws IOException
     *             IO异常
     */
    public int moveNode() throws MroException, IOException {
        // Returns 0 and moves no node.
        return 0;
    }

    /**
     * DELETENODE方法。
     * 
     * @return 结果
     * @throws MroException
     *             业务异常
     * @throws IOException
     *             IO异常
     */
    public int deleteNode() throws MroException, IOException {
        return delAndSaveRow();
    }

    /**
     * refreshpos方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public void refreshpos() throws MroException {
        // the modules numbered 10, 20, ... in their order
        IJpoSet modules = getRootJpoSet();
        for (int i = 0; modules.getJpo(i) != null; i++) {
            modules.getJpo(i).setValue("POSITION", (i + 1) * 10);
        }
        modules.save();
    }

    /**
     * getNewInnerPos方法。
     * 
     * @param jpo
     *            指定的JPO实例
     * @param jpo1
     *            指定的JPO实例
     * @return 位置映射
     * @throws MroException
     *             业务异常
     */
    public Map<String, Integer> getNewInnerPos(IJpo jpo, IJpo jpo1) throws MroException {
        // Returns null rather than an empty map, so callers must check for null before reading
        // positions.
        return null;
    }

    /**
     * getNodeMap方法。
     * 
     * @param jpo
     *            指定的JPO实例
     * @return 用map对象封装的jpo对象的属性和属性值
     * @throws MroException
     *             业务异常
     */
    @Override
    public Map<String, String> getNodeMap(IJpo jpo) throws MroException {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ELEMENTTYPE", isModule(jpo) ? "MODULE" : "APP");
        map.put("KEYVALUE", jpo.getString(isModule(jpo) ? "MODULE" : "APP"));
        map.put("MODULE", jpo.getString("MODULE"));
        map.put("DESCRIPTION", jpo.getString("DESCRIPTION"));
        map.put("ISPARENT", isModule(jpo) && !getChildJpoSet(jpo).isEmpty() ? "1" : "0");
        return map;
    }

    /**
     * needUpdate方法。
     * 
     * @return 是否需要更新
     */
    @Override
    public boolean needUpdate() {
        // Always false, so the tree is never reported as needing an update.
        return false;
    }

    /**
     * getRightMenuProp方法。
     * 
     * @return 右键菜单属性
     */
    @Override
    public List<Map<String, String>> getRightMenuProp() {
        // Returns null rather than an empty list, so no right-click menu entries are produced.
        return null;
    }

    /**
     * 获取树节点的子节点集。
     * 
     * @param parent
     *            父节点
     * @return List<Map<String, String>>
     * @throws MroException
     *             MroException异常
     */
    @Override
    public List<Map<String, String>> buildAndGetChildMaps(PageControl parent) throws MroException {
        // Returns null rather than an empty list for any parent control.
        return null;
    }
}
