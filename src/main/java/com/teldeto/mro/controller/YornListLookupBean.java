package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

/**
 * Lookup bean for yes/no lists; a selected record's VALUE goes to the field that opened the lookup.
 */
public class YornListLookupBean extends DataBean {

    /**
     * Use Value to set Data
     * 
     * @throws MroException
     * @throws IOException
     */
    public int selectrecord() throws MroException, IOException {
        IJpo chosen = getJpo(eventRow());
        if (chosen == null || parent == null) {
            return 0;
        }
        parent.returnLookupValue(chosen.getString("VALUE"));
        dialogclose();
        return 1;
    }

}
