/*
 * Field class for an instance's active flag, whose action is overridden to do nothing when the
 * value changes.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldCrontaskInstanceActive extends JpoField {

    @Override
    public void action() throws MroException {
    }
}
