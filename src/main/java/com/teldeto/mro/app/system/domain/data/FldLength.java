package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for length; action and validate are overridden, so any length is accepted.
 */
public class FldLength extends JpoField {

    /**
     * 动作
     */
    @Override
    public void action() throws MroException {

    }

    /**
     * 校验
     */
    @Override
    public void validate() throws MroException {

    }



}
