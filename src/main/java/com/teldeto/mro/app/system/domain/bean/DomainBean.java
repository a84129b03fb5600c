package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Page bean for domains and their values; every action here returns 0 and changes no state.
 */
public class DomainBean extends ResultsBean {

    /*********************************************************引用数据***********************************************************************/

    /**
     * 跳转至领域属性界面
     */
    public int properties() {
        // Always 0, whatever the current row.
        return 0;
    }

    /**
     * 域值处理
     */
    public int delAndSaveRow() throws IOException, MroException {
        // Always 0; no value rows are deleted or saved.
        return 0;
    }

    /**
     * 删除域值
     */
    @Override
    public int toggledeleterow() throws MroException, IOException {
        // Overrides the inherited toggle and always returns 0, so no row changes its delete mark.
        return 0;
    }

    /****************************************************领域*********************************************************************/

    public boolean isAddDialog() {
        // Always false, so callers never treat the current dialog as the add dialog.
        return false;
    }


    /**
     * 创建字母数字领域
     */
    public int addalndomain() throws MroException {
        // Always 0, like the other add* actions.
        return 0;
    }

    /**
     * 需要领域类型
     */
    public int adddomain(String type) throws MroException {
        // The type argument is not read; the result is 0 for any value, null included.
        return 0;
    }

    /**
     * 创建数值领域
     */
    public int addnumdomain() throws MroException {
        return 0;
    }

    /**
     * 创建同义词领域
     */
    public int addsyndomain() throws MroException {
        return 0;
    }

    /**
     * 创建表领域
     */
    public int addtabledomain() throws MroException {
        return 0;
    }
}
