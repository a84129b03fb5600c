package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

/**
 * 导入补丁操作bean
 */
public class ImportBean extends DataBean {

    /**
     * 导入补丁。
     * 
     * @throws MroException
     *             业务异常
     */
    public int importpatch() throws MroException {
        // Returns 0 and imports no patch.
        return 0;
    }
}
