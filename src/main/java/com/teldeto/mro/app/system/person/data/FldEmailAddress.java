/*
 * Validates the field value against an email pattern after the base validation. A value that does
 * not match throws an error naming the record and the field.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FldEmailAddress extends JpoField {
    public FldEmailAddress(Jpo owner) 
    {
        super(owner);
    }
    public void validate() throws MroException 
    {
        super.validate();
        
        String strEmail = this.getValue();
        Pattern pattern = Pattern.compile("^[\\u0021-\\u007E]+\\@[0-9a-zA-Z]+\\.[0-9a-zA-Z\\.]+$");
        
        Matcher matcher = pattern.matcher(strEmail);
        if(!matcher.find())
        {
            
            throw new MroException(getJpo().getName()+","+this.getFieldName()+"格式不正确");
        }
        
    }
}
