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
    * Has an empty body, so no comparison is made here and the check always passes.
    */
   public void validate() throws MroException
   {

   }

}
