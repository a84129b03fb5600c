package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Lookup bean for yes/no lists; record selection is overridden to do nothing.
 */
public class YornListLookupBean extends DataBean {

    /**
     * Use Value to set Data
     * 
     * @throws MroException
     * @throws IOException
     */
    @SuppressWarnings(value = { "deprecation", "unchecked", "unused" })
    public int selectrecord() throws MroException, IOException {

        // Returns 0 and writes no value back.
        return 0;
    }

}
