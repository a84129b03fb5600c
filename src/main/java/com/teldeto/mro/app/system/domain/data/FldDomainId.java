package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for the domain id: no other domain has it, and the domain's values follow it.
 */
public class FldDomainId extends JpoField {

    /**
     * 校验
     */
    @Override
    public void validate() throws MroException {

        if (!isNull() && isInputValueRepeat()) {
            throw new MroException("domain", "exists", new Object[] { getValue() });
        }
    }

    /**
     * The values already added to a new domain take its id; the saved values of the domain a copy
     * was made from leave the copy's set.
     */
    @Override
    public void action() throws MroException {
        IJpoSet values = getJpo().getExistingJpoSet("VALUES");
        for (int i = 0; values != null && values.getJpo(i) != null; i++) {
            if (!values.getJpo(i).isNew()) {
                values.remove(values.getJpo(i--));
                continue;
            }
            values.getJpo(i).setValue("DOMAINID", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
