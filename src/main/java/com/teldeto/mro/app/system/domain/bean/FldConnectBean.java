package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

/**
 * The fields that use the domain of the parent bean (SYS_FIELD through the relationship FIELDS).
 */
public class FldConnectBean extends DataBean {

    /**
     * 数据初始化
     */
    @Override
    public void buildJpoSet() throws MroException {


        IJpo domain = getParent() == null ? null : getParent().getJpo();
        jpoSet = domain == null ? null : domain.getJpoSet("FIELDS");
    }

}
