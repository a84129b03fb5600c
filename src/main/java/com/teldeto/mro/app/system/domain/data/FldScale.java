package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for scale; validate accepts any input.
 */
public class FldScale extends JpoField {

    @Override
    public void validate() throws MroException {

    }

}
