package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Both overrides are empty, and execute always returns 0 without changing any status.
 */
public class ChangeStatusBean extends DataBean {

    @Override
    public void initialize() throws MroException {
    }

    @Override
    public int execute() throws MroException, IOException {
        return 0;
    }
}
