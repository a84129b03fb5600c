package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * Domain value record; each type check returns false, so a value never reports any of the three
 * kinds.
 */
public class SysDomainValue extends Jpo implements ISysDomainValue {

    /**
     * 保存前
     */
    @Override
    public void beforeSave() throws MroException {

    }

    /**
     * 是否为同义词域值
     */
    @Override
    public boolean isSynDomainValue() {
        return false;
    }

    /**
     * 是否为字母数字域值
     */
    @Override
    public boolean isAlnDomainValue() {
        return false;
    }

    /**
     * 是否为数字域值
     */
    @Override
    public boolean isNumDomainValue() {
        return false;
    }
}
