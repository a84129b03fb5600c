package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the default path attribute: the folder's files lie there, so a saved path stays.
 */
public class FldDefPath extends JpoField {

    @Override
    public void init() throws MroException {

        setReadonly(!getJpo().isNew());
    }

}
