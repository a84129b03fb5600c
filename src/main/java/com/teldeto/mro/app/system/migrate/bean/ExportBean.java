package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 导出补丁操作Bean
 */
public class ExportBean extends DataBean {

    /**
     * 确认导出。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public int dialogok() throws MroException, IOException {
        // Saves the patch's version and readme, then sends the patch as a zip.
        save();
        dialogclose();
        ((PatchAppBean) getAppBean()).exportPatch();
        return 0;
    }
}
