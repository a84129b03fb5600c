package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class AttributesBean extends DataBean {

    @Override
    public void buildJpoSet() throws MroException {
        super.buildJpoSet();
        // IndexesBean takes the table of a new index from the fields
        getWebSession().setAttribute("attributesjposet", getJpoSet());
    }
    
    @Override
    public int addrow() throws MroException, IOException {
        // Adds the row through the inherited logic and returns its row number unchanged.
        return super.addrow();
    }
    
    @Override
    public int editrow() throws MroException, IOException {
        return super.editrow();
    }

    // Synchronized so undelete and delete on this bean do not run at the same time.
    @Override
    public synchronized void undelete() throws MroException {
        super.undelete();
    }

    @Override
    public synchronized void delete() throws MroException {
        super.delete();
    }

    /** Opens the dialog that maps the field of the row clicked to a field of another table. */
    public int lookupmap() throws MroException, IOException {
        selectRow(eventRow());
        return loadDialog("fieldlookupmap");
    }
}
