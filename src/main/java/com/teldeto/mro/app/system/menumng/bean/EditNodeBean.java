package com.teldeto.mro.app.system.menumng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

public class EditNodeBean extends DataBean {
    
    /**
     * Key value and current tree node start as null until assigned.
     */
    public String keyvalue;
    public TreeNode curNode;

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
        // Returns 0 and edits no node.
        return 0;
    }
}
