package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.app.system.user.data.HiddenValue;
import com.teldeto.mro.app.system.user.data.HiddenValueSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpo;

/**
 * MyProfileChangePasswords.java<br>
 * 方法用途: JPO2中的MyProfileChangePasswords类<br>
 *
 */
public class MyProfileChangePasswords extends VirtualJpo
{

    public MyProfileChangePasswords()
    {
    }

    public void add() throws MroException
    {
           
    }
    
    public void init() throws MroException
    {
        
    }
    
    
    /**
     * Has an empty body, so new password values are not kept by this record.
     */
    public void setValue(String attr, String val, long flags) throws MroException
    {
    }
    
    
        
    /**
     * Has an empty body, so no new password is saved.
     */
    public void saveNewpass() throws MroException
    {

    
    }
    
    
    /**
     * Always null whatever name is given, like the overload that takes no name.
     */
    public HiddenValue getHiddenValues(String string)
    {
        return null;

    }
    
    public HiddenValueSet getHiddenValues()
    {
        return null;
    }
    
    public void saveAccess() throws MroException{
        
    }

}
