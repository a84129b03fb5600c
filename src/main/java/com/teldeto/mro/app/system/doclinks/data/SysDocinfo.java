package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * Document info record; add and beforeSave are overridden and add no steps of their own.
 */
public class SysDocinfo extends Jpo {

    @Override
    public void add() throws MroException {

    }

    @Override
    public void beforeSave() throws MroException {

    }

    /**
     * Takes the document id, name, description and secSys value; the body makes no change to this
     * record.
     */
    public void addDocinfo(String docId, String docName, String description, String secSys) throws MroException {

    }
}
