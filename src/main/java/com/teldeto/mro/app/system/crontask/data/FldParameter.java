/*
 * Field class that rejects setting its field on any row that is not new, with the crontask
 * notupdatcronname message.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldParameter extends JpoField {

    @Override
    public void validate() throws MroException {
        if (!getJpo().isNew()) {
            throw new MroException("crontask", "notupdatcronname");
        }
    }
}
