package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * Document type record; init is overridden and does nothing.
 */
public class SysDoctype extends Jpo {

    @Override
    public void init() throws MroException {

    }

    /**
     * Takes the new folder value and changes no state.
     */
    public void associateFolder(String newValue) throws MroException {

    }

}
