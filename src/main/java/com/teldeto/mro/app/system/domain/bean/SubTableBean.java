package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.app.system.domain.data.SysDomainValue;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

/**
 * Data bean for a domain's values (relationship VALUES); a value typed into an UPPER or LOWER
 * domain is set in that case.
 */
public class SubTableBean extends DataBean {

    /**
     * 设置值
     */
    @Override
    public void setValue(String field, String value, long accessModifier) throws MroException {
        super.setValue(field, value, accessModifier);
    }

    /** Every setValue of a row ends here. */
    @Override
    public void setValue(int row, String field, String value, long accessModifier) throws MroException {
        IJpo jpo = getJpo(row);
        if (jpo instanceof SysDomainValue && value != null && ("VALUE".equalsIgnoreCase(field) || "INNERVALUE".equalsIgnoreCase(field))) {
            String mroType = ((SysDomainValue) jpo).getDomainString("MROTYPE");
            value = "UPPER".equals(mroType) ? value.toUpperCase() : "LOWER".equals(mroType) ? value.toLowerCase() : value;
        }
        super.setValue(row, field, value, accessModifier);
    }

    /**
     * 初始化
     */
    @Override
    public void initialize() throws MroException {

        super.initialize();
    }

    /**
     * 添加
     */
    @Override
    public int addrow() throws MroException, IOException {
        // A new value of the domain; its SEQNO comes after the others.
        return super.addrow();
    }

    /**
     * 校验新增和编辑时的域值
     */
    @Override
    public void validateAddOrEditRow() throws IOException, MroException {


        IJpo row = getJpo();
        if (row != null && row.isNull("VALUE")) {
            throw new MroException("domain", "novalue");
        }
    }

    /****
     * 新增和编辑时的弹出框ok事件
     */
    @Override
    public void addEditRowCallBackOk() throws IOException, MroException {


        validateAddOrEditRow();
        super.addEditRowCallBackOk();
    }

    /**
     * 编辑
     */
    @Override
    public int editrow() throws MroException, IOException {
        // The value's row becomes the current one to edit.
        return super.editrow();
    }
}
