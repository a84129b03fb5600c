package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 补丁管理的CONTROLLER
 */
public class PatchAppBean extends AppBean {

    /**
     * 保存补丁的一般属性。
     */
    @Override
    public int SAVE() throws IOException, MroException {
        // Returns 0 without saving the patch attributes.
        return 0;
    }

    /**
     * 页面上的输出补丁按钮
     * 
     * @throws MroException
     *             业务异常
     */
    public int EXPORT() throws MroException, IOException {
        // Returns 0; it does not call exportPatch.
        return 0;
    }

    /**
     * 导出补丁。
     * 
     * @throws MroException
     *             业务异常
     */
    public void exportPatch() throws MroException, IOException {
    }
}
