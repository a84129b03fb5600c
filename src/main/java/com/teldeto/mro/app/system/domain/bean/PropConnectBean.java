package com.teldeto.mro.app.system.domain.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

/**
 * Data bean whose buildJpoSet is overridden and builds no set.
 */
public class PropConnectBean extends DataBean {

    /**
     * 初始化
     */
    @Override
    public void buildJpoSet() throws MroException {


    }

}
