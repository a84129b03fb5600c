package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for scale: 0 for a data type without decimal places, else from 0 to the length.
 */
public class FldScale extends JpoField {

    @Override
    public void validate() throws MroException {

        String mroType = getJpo().getString("MROTYPE");
        int scale = getIntValue();
        int length = getJpo().getInt("LENGTH");
        boolean fits = FldDomainMroType.hasScale(mroType) ? scale >= 0 && (length <= 0 || scale <= length) : scale == 0;
        if (!fits) {
            throw new MroException("domain", "badscale", new Object[] { scale, mroType, length });
        }
    }

}
