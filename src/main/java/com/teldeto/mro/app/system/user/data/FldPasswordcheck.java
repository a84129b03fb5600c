package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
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

       if (!getValue().equals(getJpo().getString("PASSWORD")))
       {
           throw new MroException("user", "passwordcheck");
       }
   }

}
