package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Every method here has an empty body, so the dialog's initialization and confirm action do
 * nothing.
 */
public class AddRelativeFieldBean extends DataBean {

	@Override
    public void initJpoSet() throws MroException {

    }

    public int ok() throws MroException, IOException {
        return 0;
    }

}
