package com.teldeto.mro.app.system.sigoption.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * Option record; add, init, delete and beforeSave take no action, so saving passes through
 * unchanged.
 */
public class SysSigOption extends Jpo {

    /**
      * The Constructor.
      */
    public SysSigOption() {
        // Delegates all setup to Jpo.
        super();
    }

    /**
      * Performs post add routine.
      */
    @Override
    public void add() throws MroException {
    }

    /**
      * Performs post init field routine.
      */
     @Override
     public void init() throws MroException {
    }

    /**
      * Performs delete.
      */
     @Override
     public void delete() throws MroException {
     }



    /**
      * Performs pre-save routine.
      */
     @Override
     public void beforeSave() throws MroException {
    }

}
