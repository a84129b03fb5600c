/*
 * Field class that replaces JpoField's init, validate and action with bodies that take no step.
 * Its getList returns null in place of a value list.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 *
 * FldGroupUserGroupName.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */

public class FldGroupUserGroupName extends JpoField 
{
   public FldGroupUserGroupName()
   {
   }

   public void init() throws MroException
   {

   }

   public void validate() throws MroException
   {

   }

   public IJpoSet getList() throws MroException
   {
        return null;
   }

   public void action() throws MroException
   {
   }


}
