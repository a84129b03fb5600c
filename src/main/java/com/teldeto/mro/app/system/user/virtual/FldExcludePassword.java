/*
 * Field class that overrides JpoField's validate with a body that takes no step, so the field adds
 * no check of its own.
 */
package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldExcludePassword.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldExcludePassword extends JpoField
{

    public FldExcludePassword()
    {
    }

    public void validate() throws MroException
    {

    }

}
