/*
 * Group name field of a user-to-group row: its value list is SYS_GROUP, and a group is refused
 * when another row of the same set already pairs the same user with it.
 */
package com.teldeto.mro.app.system.groupuser.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.IJpo;

/**
 * Field class for the group name of a user's group row: a group, once for the user.
 */
public class FldGroupName extends JpoField {

    @Override
    public void init() throws MroException {

        setListObject("SYS_GROUP");
    }

    @Override
    public IJpoSet getList() throws MroException {

        return super.getList();
    }

    @Override
    protected void validateList() throws MroException {


        super.validateList();
        // Only rows loaded in this set are compared, and the row itself and rows marked for
        // deletion are skipped, so deleting a duplicate and re-adding the group is accepted.
        IJpoSet rows = getJpo().getThisJpoSet();
        for (int i = 0; rows.getJpo(i) != null; i++) {
            IJpo row = rows.getJpo(i);
            if (row != getJpo() && !row.toBeDeleted() && row.getString("GROUPNAME").equals(getValue()) && row.getString("USERID").equals(getJpo().getString("USERID"))) {
                throw new MroException("user", "ingroup", new Object[] { getJpo().getString("USERID"), getValue() });
            }
        }
    }
}
