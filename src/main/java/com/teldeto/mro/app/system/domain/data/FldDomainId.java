package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the domain id; validate is overridden and accepts any value.
 */
public class FldDomainId extends JpoField {

    /**
     * 校验
     */
    @Override
    public void validate() throws MroException {

    }

}
