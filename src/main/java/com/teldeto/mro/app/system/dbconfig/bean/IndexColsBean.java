/*
 * Data bean for the columns of an index, whose addrow derives a sysidentity from the session's
 * index set before adding.
 */
package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class IndexColsBean extends DataBean {
    
    @Override
    public int addrow() throws MroException, IOException {
        IJpoSet indexesjposet = (IJpoSet) getWebSession().getAttribute("indexesjposet");
        if (indexesjposet != null) {
            // When the session holds indexesjposet, sysidentity is set before the inherited addrow
            // to (count + 1) * 10; with 3 rows that is 40.
            setValue("sysidentity", String.valueOf((indexesjposet.count()+1)*10));
        } 
        return super.addrow();
    }
    
    @Override
    public void addEditRowCallBackOk() throws IOException, MroException {
        super.addEditRowCallBackOk();
    }
    
}
