/*
 * Virtual record mirroring security controls stored in SYS_VAR. add fills each field with the
 * cached value of the variable of the same name. save writes each field back to its SYS_VAR row
 * and reloads that variable's cache entry. SysUserSecControlSet.execute calls save.
 */
package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

/**
 *
 * SysUserSecControl.java<br>
 * 方法用途: JPO2中的SysUserSecControl类<br>
 *
 */
 public class SysUserSecControl extends VirtualJpo
 {

    public boolean origNullPasswordDuration;
    public boolean origNullLoginAttempts;
    public boolean origPasswordID;
    public boolean origPasswordCharEnd;
    public boolean origPasswordCharStart;
    public boolean origPasswordNumEnd;
    public boolean origPasswordNumStart;
    public boolean origPasswordLower;
    public boolean origPasswordUpper;
    public boolean origPasswordNum;
    public boolean origPasswordChar;
    public int origPasswordMinLength;
    public int origPasswordDuration;
    public int origLoginAttempts;
    public boolean origLoginTracking;
    public static long serialVersionUID = -9L;

    public SysUserSecControl()
    {
    }

    public void add() throws MroException
    {
        // the record shows the security controls of SYS_VAR
        for (String var : fields.keySet())
        {
            // Field names double as SYS_VAR variable names, so adding a field to the record makes
            // both add and save treat it as a control.
            setValue(var, MroServer.getMroServer().getSysVarCache().getVarValue(var), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * Writes the controls back to SYS_VAR.
     */
    public void save() throws MroException
    {
        IJpoSet vars = MroServer.getMroServer().getSysJpoSet("SYS_VAR");
        for (String var : fields.keySet())
        {
            // One set is reused for every field, so it is reset before each new filter.
            vars.reset();
            vars.addUserFilter("VARNAME", "=" + var);
            // A field with no SYS_VAR row is skipped, not created.
            if (vars.getJpo(0) != null)
            {
                // Yes/no fields are stored as 1 or 0, so a checked box gives VARVALUE 1. Other
                // fields are stored as their string value.
                vars.getJpo(0).setValue("VARVALUE", getField(var).getType() == MroTypeFormat.YORN ? (getBoolean(var) ? "1" : "0") : getString(var), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                // Each variable is saved and its cache entry reloaded at once, so values written
                // before a later failure are already in effect.
                vars.save();
                MroServer.getMroServer().getSysVarCache().reload(var);
            }
        }
    }

    public void validate() throws MroException
    {
    }

 }
