package com.teldeto.mro.app.system.menumng.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 菜单项维护Bean
 */
public class MenuTreeBean extends TreeBean {


    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void initialize() throws MroException {
    }

    /**
     * 创建菜单树。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void buildJpoSet() throws MroException {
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
        // Returns null, so a tree walk over this bean finds no children and must allow for null.
        return null;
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
        // Returns 0 without deleting or saving any row.
        return 0;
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
        // Returns 0 and deletes no node.
        return 0;
    }

    /**
     * refreshpos方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public void refreshpos() throws MroException {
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
        // Returns null, so no attributes are given for the node.
        return null;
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
