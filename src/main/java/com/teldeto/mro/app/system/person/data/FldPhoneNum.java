/*
 * Validates a phone number field. After the base validation, the owning record must have a
 * non-empty personbelongto value, or NOBINDPERSONMESSAGE is raised.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPhoneNum extends JpoField {

    public FldPhoneNum(Jpo owner)
    {
        super(owner);
    }
    
    
    /*
     * 规则：电话负责人为必录信息
     */
    @Override
    public void validate() throws MroException
    {
    	
        super.validate();
        Object personBelongTo = this.getJpo().getString("personbelongto");
        // Only null and the empty string fail; a value made of spaces passes.
        if(personBelongTo == null || ("").equals(personBelongTo.toString()))
        {
            throw new MroException("REALWORLD","NOBINDPERSONMESSAGE",new Object[] { });
        }
    }

}
