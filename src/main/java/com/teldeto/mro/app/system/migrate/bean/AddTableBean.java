package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.app.system.migrate.data.Patch;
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
        super.buildJpoSet();
        if (jpoSet != null) {
            jpoSet.setOrderBy("OBJECTNAME");
            jpoSet.setUserWhere("ISPERSISTENT = 1 and ISVIEW = 0");
        }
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
        // Adds the table of the row clicked to the current patch.
        ((Patch) getAppBean().getJpo()).addItem("TABLE", getString(eventRow(), "OBJECTNAME"));
        dialogclose();
        return 0;
    }

}
