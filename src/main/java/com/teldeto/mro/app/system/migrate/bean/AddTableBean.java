package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 增加表操作Bean
 */
public class AddTableBean extends DataBean {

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
     * 添加表。 单击确认按钮是执行的动作代码
     * 
     * @throws IOException
     *             IO异常
     * @throws MroException
     *             业务异常
     * @return 结果
     */
    @Override
    public int dialogok() throws IOException, MroException {
        // Returns 0 and adds no table.
        return 0;
    }

}
