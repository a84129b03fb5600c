/*
 * Dialog bean for picking the field that a lookup map points to. Its rows are limited to fields in
 * sys_attributes, or to the ids a caller put in the toFieldLinkMap session attribute, which is
 * removed once used. On OK, a LINKMAPS row is added to the parent of the field being edited.
 */
package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class FieldLookupMapBean extends DataBean {

    @Override
    public void buildJpoSet() throws MroException {
        super.buildJpoSet();
        if (getWebSession().getAttribute("toFieldLinkMap") == null) {
            getJpoSet().setUserWhere("sysidentity in (select sysidentity from sys_attributes)");
        } else {
            // The attribute's value goes into the where clause as a list of sysidentity values.
            getJpoSet().setUserWhere("sysidentity in ("+ this.getWebSession().getAttribute("toFieldLinkMap") + ")");
            // Removing the attribute makes the next opening fall back to every field in
            // sys_attributes.
            getWebSession().removeAttribute("toFieldLinkMap");
        }
        getJpoSet().reset();
    }
    
    /**
     * Maps the field the dialog was opened for to the chosen field: a lookup map of its table.
     */
    @Override
    public int dialogok() throws IOException, MroException {
        IJpo chosen = getJpo();
        IJpo field = parent == null ? null : parent.getJpo();
        // Nothing is added when no row is chosen, there is no parent bean row, or that row has no
        // parent; super.dialogok runs either way.
        if (chosen != null && field != null && field.getParent() != null) {
            IJpo map = field.getParent().getJpoSet("LINKMAPS").addJpo();
            // The flags skip checks, actions and validation while the new map row is filled from
            // the edited field and the chosen table and field.
            map.setValue("FIELDNAME", field.getString("FIELDNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            map.setValue("LINKEDTABLE", chosen.getString("TABLENAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            map.setValue("LINKEDFIELD", chosen.getString("FIELDNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            getAppBean().reloadPage();
        }
        return super.dialogok();
    }

    @Override
    public int dialogcancel() throws IOException, MroException {
        return super.dialogcancel();
    }

}
