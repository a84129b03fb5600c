package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 *
 * FldUserID.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
 public class FldUserID extends JpoField
 {
    public FldUserID()
    {
    }

    /**
     * Has an empty body, so the field starts with whatever state the base class gives it.
     */
    public void init() throws MroException
    {

    }

    /**
     * Has an empty body, so setting the user ID copies nothing to other fields.
     */
    public void action() throws MroException
    {

    }

    /**
     * Has an empty body, so empty or duplicate IDs are not rejected here.
     */
    public void validate() throws MroException
    {

    }

}
