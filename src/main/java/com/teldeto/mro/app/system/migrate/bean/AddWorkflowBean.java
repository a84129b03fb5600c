package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.app.system.migrate.data.Patch;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 添加工作流BEAN
 */
public class AddWorkflowBean extends DataBean {

    /**
     * 构建Jpo集合。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void buildJpoSet() throws MroException {
        super.buildJpoSet();
        if (jpoSet != null) {
            jpoSet.setOrderBy("PROCESSNAME");
        }
    }

    /**
     * 添加工作流。
     * 
     * @throws IOException
     *             IO异常
     * @throws MroException
     *             业务异常
     * @return 结果
     */
    @Override
    public int dialogok() throws IOException, MroException {
        // Adds the process of the row clicked, with its nodes and actions, to the current patch.
        ((Patch) getAppBean().getJpo()).addItem("WORKFLOW", getString(eventRow(), "PROCESSNAME"));
        dialogclose();
        return 0;
    }
}
