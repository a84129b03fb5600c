package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 *
 * FldLoginID.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldLoginID extends JpoField
{

   //Constructor
   public FldLoginID()
   {
   }

   /**
    * A login ID that another user has is refused.
    */
   public void validate() throws MroException
   {

       if (isInputValueRepeat())
       {
           throw new MroException("user", "loginexists", new Object[] { getValue() });
       }
     }
}
