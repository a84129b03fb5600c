package com.teldeto.mro.app.system.menumng.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class AddNodeBean extends DataBean {

    /**
     * Public mutable state, read or written directly by other beans or pages.
     */
    public String addType;
    public String parType;
    
    /**
     * Menu key value; starts as null until set.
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
        // Returns 0 and adds no node.
        return 0;
    }


}
