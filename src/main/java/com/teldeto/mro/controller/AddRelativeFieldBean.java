package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean that lists the records of its data source (the fields of a related table); OK
 * confirms the choice as dialogok does.
 */
public class AddRelativeFieldBean extends DataBean {

	@Override
    public void initJpoSet() throws MroException {
        super.initJpoSet();
    }

    public int ok() throws MroException, IOException {
        return dialogok();
    }

}
