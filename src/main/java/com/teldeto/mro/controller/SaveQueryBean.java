package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean whose OK handler returns 0 and does no query saving.
 */
public class SaveQueryBean extends DataBean {

    /**
     * dialog ok click
     */
    public int dialogok() throws IOException, MroException {

        // Returns 0 without reading or saving the dialog fields.
        return 0;
    }

    /**
     * jpo initialization
     */
    public void initialize() throws MroException {

    }

    /**
     * effect objects for select operation
     */
    public void buildJpoSet() throws MroException {

    }

}
