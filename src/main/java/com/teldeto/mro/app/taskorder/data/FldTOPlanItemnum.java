/*
 * When the value changes, action looks the item up in SYS_ITEM and copies its DESCRIPTION onto the
 * row without checks or further actions.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 计划任务值改变
 * 
 * 
 */
public class FldTOPlanItemnum extends JpoField {
    
    public FldTOPlanItemnum() {
        // nothing.
    }
    
    /**
     * The planned task takes the description of its item.
     */
    @Override
    public void action() throws MroException {

        IJpoSet items = getUserServer().getJpoSet("SYS_ITEM");
        items.addUserFilter("ITEMNUM", "=" + getValue());
        // An empty item number, or one with no SYS_ITEM match, sets the description to an empty
        // string instead of keeping the old one.
        IJpo item = isNull() ? null : items.getJpo(0);
        getJpo().setValue("DESCRIPTION", item == null ? "" : item.getString("DESCRIPTION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
}
