package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the app document type attribute; init and getList are overridden, so neither
 * inherits JpoField behaviour.
 */
public class FldAppDoctype extends JpoField {

    @Override
    public void init() throws MroException {

    }

    @Override
    public IJpoSet getList() throws MroException {

        // Callers always get null here and must handle having no list set.
        return null;
    }

}
