/*
 * Toggles a group's data restriction row for deletion and makes the group's field restrictions on
 * the same object follow it.
 */
package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

public class DeleteSpecialObjectBean extends DataBean {

    public DeleteSpecialObjectBean() {
    }

    @Override
	public int toggledeleterow()
        throws MroException, IOException {

        // the group's field restrictions on the object go, or come back, with its data restriction
        IJpo object = getJpo(eventRow());
        // The row was read before toggling, so the deletion flag checked below is the new one.
        super.toggledeleterow();
        IJpoSet fields = getAppBean().getJpo().getJpoSet("FIELDRESTRICT");
        // A null clicked row ends the loop at once.
        for (int i = 0; object != null && fields.getJpo(i) != null; i++) {
            if (fields.getJpo(i).getString("OBJECTNAME").equals(object.getString("OBJECTNAME"))) {
                if (object.toBeDeleted()) {
                    fields.getJpo(i).delete();
                } else {
                    fields.getJpo(i).undelete();
                }
            }
        }
        // The page is reloaded to show the changed field rows.
        getAppBean().reloadPage();
        return 0;
    }
}
