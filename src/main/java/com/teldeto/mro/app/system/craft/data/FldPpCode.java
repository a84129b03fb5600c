/*
 * Premium-pay code field whose validate is empty, so no value is refused here.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldPpCode extends JpoField {
    public void validate()
        throws MroException
    {
    }
	
}
