/*
 * Data bean for table relationships: after the inherited addrow, each added row gets hasrealation
 * set to true, with access checks skipped.
 */
package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class RelationshipBean extends DataBean {
    
    @Override
    public int addrow() throws MroException, IOException {
        int row = super.addrow();
        setValue("hasrealation", "true", GWConstant.P_NOACCESSCHECK);
        return row;
    }
}
