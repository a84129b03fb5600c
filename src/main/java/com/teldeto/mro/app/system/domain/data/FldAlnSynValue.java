package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for aln and synonym domain values; action is overridden and does nothing.
 */
public class FldAlnSynValue extends JpoField {

    /**
     * 动作
     */
    @Override
    public void action() throws MroException {

    }

}
