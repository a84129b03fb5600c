package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the app document type attribute: a folder of the library, fixed once saved.
 */
public class FldAppDoctype extends JpoField {

    @Override
    public void init() throws MroException {

        setReadonly(!getJpo().isNew());
    }

    @Override
    public IJpoSet getList() throws MroException {

        // The folders, by DOCTYPE.
        setListObject("SYS_DOCTYPE");
        return super.getList();
    }

}
