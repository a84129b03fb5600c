package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * [报表设计,ChartReport]业务对象类
 *
 */
public class ChartReport extends Jpo {

    @Override
    public IJpo duplicate() throws MroException {
        return null;
    }

    @Override
    public void beforeSave() throws MroException {

    }

    @Override
    public void init() throws MroException {

    }

}
