package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

public class FldConnectBean extends DataBean {

    /**
     * 数据初始化
     */
    @Override
    public void buildJpoSet() throws MroException {


    }

}
