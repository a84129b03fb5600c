package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.app.system.domain.data.FldDomainMroType;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.util.MroTypeFormat;
import com.teldeto.mro.util.ServerUtil;

import java.io.IOException;

/**
 * Bean of the new-domain dialog: a domain of its own set, with its values, saved by OK.
 */
public class NewDomainBean extends DataBean {

    /**
     * 取消弹出框
     */
    @Override
    public int dialogcancel() throws IOException, MroException {
        // the domain and its values are dropped unsaved
        if (jpoSet != null) {
            jpoSet.reset();
        }
        return super.dialogcancel();
    }

    /**
     * 设置值后
     */
    @Override
    protected void afterSetValue(String attribute) throws MroException {

        IJpo domain = getJpo();
        if ("DOMAINTYPE".equalsIgnoreCase(attribute) && domain != null) {
            domain.setValue("MROTYPE", FldDomainMroType.typesOf(domain.getString("DOMAINTYPE")).get(0));
        }
    }


    /**
     * 弹出框ok事件
     */
    @Override
    public int dialogok() throws IOException, MroException {
        return saveDomain();
    }

    /**
     * 校验数据类型是否可用
     */
    public MroType checkDataTypeValid(String datatype) throws MroException {
        // A value of that data type; a name no type has is refused (system#invalidtype).
        return MroType.createMroType(ServerUtil.getLocale(), ServerUtil.getTimeZone(), MroTypeFormat.getMroTypeAsInt(datatype));
    }

    /**
     * 保存域
     */
    public int saveDomain() throws IOException, MroException {
        IJpo domain = getJpo();
        if (domain == null) {
            return 0;
        }
        checkDataTypeValid(domain.getString("MROTYPE"));
        jpoSet.save();
        DataBean list = page.getResultsBean();
        if (list != null) {
            list.reset();
        }
        dialogclose();
        return 1;
    }
}
