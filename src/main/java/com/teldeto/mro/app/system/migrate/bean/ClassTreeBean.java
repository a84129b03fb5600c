package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

/**
 * 新建、查看域、对象类
 */
public class ClassTreeBean extends TreeBean {

    /**
     * 增加指定类别的<code>Domain</code>。 单击右侧按钮时执行代码
     * 
     * @throws MroException
     *             业务异常
     * @return 是否成功添加
     */
    public int add() throws MroException, IOException {
        // Returns 0 whatever happens, so the result cannot tell success from failure.
        return 0;
    }

    /**
     * 构建Jpo集合。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void buildJpoSet() throws MroException {

    }

    /**
     * 获取子对象的<code>JpoSet</code>
     * 
     * @param parentJpo
     *            父对象
     */
    @Override
    public IJpoSet getChildJpoSet(IJpo parentJpo) throws MroException {
        // Returns null for any parent, so the tree shows no children.
        return null;
    }
}
