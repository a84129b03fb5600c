/*
 * Field class for the keep-history flag: on load and on each change, HISTORYNUM is read-only while
 * the flag is false, and each change also sets maxrun to true.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldKeepHistory extends JpoField {

    @Override
    public void init() throws MroException {
        // how many history rows are kept matters only while history is kept
        getJpo().setFieldFlag("HISTORYNUM", GWConstant.S_READONLY, !getBooleanValue());
    }

    @Override
    public void action() throws MroException {
        // maxrun is set on every change, whether history is turned on or off.
        getJpo().setValue("maxrun", true, GWConstant.P_NOACCESSCHECK);
        getJpo().setFieldFlag("HISTORYNUM", GWConstant.S_READONLY, !getBooleanValue());
    }
}
