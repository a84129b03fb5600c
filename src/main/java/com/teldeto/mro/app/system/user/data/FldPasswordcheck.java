/*
 * Field check that refuses a value unless it equals the record's password. It reads the unmasked
 * hidden password on a ChangePasswords record and the PASSWORD field on any other record.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.app.system.user.virtual.ChangePasswords;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 *
 * FldPasswordcheck.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldPasswordcheck extends JpoField
{
   //Constructor
   public FldPasswordcheck()
   {

   }

   /**
    * The repeated password must be the password.
    */
   public void validate() throws MroException
   {

       IJpo jpo = getJpo();
       // On ChangePasswords the PASSWORD field holds only asterisks, one per character, so the
       // hidden value is read instead; comparing with the field would test the input against the
       // mask.
       String password = jpo instanceof ChangePasswords ? ((ChangePasswords) jpo).getHiddenValues().getHiddenValue("PASSWORD").getValue() : jpo.getString("PASSWORD");
       if (!getValue().equals(password))
       {
           throw new MroException("user", "passwordcheck");
       }
   }

}
