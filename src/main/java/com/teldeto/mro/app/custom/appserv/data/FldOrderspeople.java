package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the person placing the order; init has an empty body.
 */
public class FldOrderspeople extends JpoField {

    @Override
    public void init() throws MroException {
    }
    

}
