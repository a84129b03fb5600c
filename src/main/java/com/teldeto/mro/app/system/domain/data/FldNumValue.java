package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for numeric values; validate accepts any input.
 */
public class FldNumValue extends JpoField {

    @Override
    public void validate() throws MroException {

    }

}
