/*
 * Field class for an instance's name, the same pattern one level below the task: it may be set
 * only on a new instance, and each set copies the value into every row of PARAMS.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldInstanceName extends JpoField {

    @Override
    public void validate() throws MroException {
        // A saved instance rejects any change, with the same crontask message key as the task
        // name.
        if (!getJpo().isNew()) {
            throw new MroException("crontask", "notupdatcronname");
        }
    }

    @Override
    public void action() throws MroException {
        // the parameters added before the new instance's name was set take it
        IJpoSet params = getJpo().getJpoSet("PARAMS");
        for (int i = 0; params.getJpo(i) != null; i++) {
            // The flags keep the parameters' own field checks, actions and validation from running
            // on this copy.
            params.getJpo(i).setValue("INSTANCENAME", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }
}
