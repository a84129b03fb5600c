package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.security.SecurityService;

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
    * The password rules of the security controls apply.
    */
   public void validate() throws MroException
   {

       SecurityService.getSecurityService().validatePassword(getValue(), getJpo());
   }

}
