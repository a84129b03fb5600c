package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the domain id; action checks that the domain exists, getList lists the domains.
 */
public class FldDomainid extends JpoField {
    
    /* (non-Javadoc)
     * 操作，验证 规格域
     */
    public void action() throws MroException {
        ((ClassSpec) getJpo()).checkDomainValid(getValue());
    }
 
    /**
     * The domains there are.
     */
    public IJpoSet getList() throws MroException {
        setListObject("SYS_DOMAIN");
        return super.getList();
    }
    
}
