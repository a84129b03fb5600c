package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

import java.util.Map;

/**
 * Field class for the domain value org id; a site of another organisation is dropped.
 */
public class FldDomainValueOrgId extends JpoField {

    @Override
    public void action() throws MroException {

        IJpo row = getJpo();
        Map<String, Object> org = MroServer.getMroServer().getSysOrgSiteCache().get(getValue());
        if (!row.isNull("SITEID") && (org == null || !((Map<?, ?>) org.get("SITES")).containsKey(row.getString("SITEID")))) {
            row.setValueNull("SITEID", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
