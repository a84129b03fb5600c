/*
 * Field class that replaces JpoField's action and validate with bodies that take no step, so a
 * change brings no check or side effect.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 *
 * FldMaxUserDatabaseUserID.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldMaxUserDatabaseUserID extends JpoField
{

   //Constructor
   public FldMaxUserDatabaseUserID()
   {

   }

   public void action() throws MroException
   {

   }

   public void validate() throws MroException
   {

   }
}
