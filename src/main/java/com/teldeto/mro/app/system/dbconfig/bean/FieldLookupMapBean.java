package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class FieldLookupMapBean extends DataBean {

    @Override
    public void buildJpoSet() throws MroException {
        super.buildJpoSet();
        // With no toFieldLinkMap value in the session, every identity listed in sys_attributes is
        // shown.
        if (getWebSession().getAttribute("toFieldLinkMap") == null) {
            getJpoSet().setUserWhere("sysidentity in (select sysidentity from sys_attributes)");
        } else {
            // The session value is pasted into the SQL filter as an id list; an empty value gives
            // "in ()".
            getJpoSet().setUserWhere("sysidentity in ("+ this.getWebSession().getAttribute("toFieldLinkMap") + ")");
            // Removed after use so the next build falls back to the full list.
            getWebSession().removeAttribute("toFieldLinkMap");
        }
        // Reset makes the new filter take effect.
        getJpoSet().reset();
    }
    
    @Override
    public int dialogok() throws IOException, MroException {
        return super.dialogok();
    }

    @Override
    public int dialogcancel() throws IOException, MroException {
        return super.dialogcancel();
    }

}
