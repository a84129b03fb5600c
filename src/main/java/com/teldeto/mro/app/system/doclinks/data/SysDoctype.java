package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * Document type record: a folder of the library; a saved folder keeps its name.
 */
public class SysDoctype extends Jpo {

    @Override
    public void init() throws MroException {

        setFieldFlag("DOCTYPE", GWConstant.S_READONLY, !isNew());
    }

    /**
     * Takes the new folder value and changes no state.
     */
    public void associateFolder(String newValue) throws MroException {

    }

}
