package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the default path attribute; init is overridden and does nothing.
 */
public class FldDefPath extends JpoField {

    @Override
    public void init() throws MroException {

    }

}
