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
    * Has an empty body, so any login ID is accepted as entered.
    */
   public void validate() throws MroException
   {

     }
}
