package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 *
 * FldPassword.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */

public class FldPassword extends JpoField
{

   //Constructor
   public FldPassword()
   {
   }

   /**
    * Has an empty body, so a new password value triggers no further step.
    */
   public void action() throws MroException
   {
   }

   /**
    * Has an empty body, so no length or character rule is applied here.
    */
   public void validate() throws MroException
   {

   }

}
