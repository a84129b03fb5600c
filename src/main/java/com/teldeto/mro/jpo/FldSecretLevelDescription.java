package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * @Title FldSecretLevelDescription
 * @Description 描述字段编辑
 */
public class FldSecretLevelDescription extends JpoField {
    /**
     * Does nothing, so setting this field starts no further action.
     */
    @Override
    public void action() throws MroException {
    }

    /**
     * Returns null, so this field offers no value list.
     */
    @Override
    public IJpoSet getList() throws MroException {
        return null;
    }
}
