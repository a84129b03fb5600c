/*
 * A domain value record that can tell whether its domain is synonym, alphanumeric or numeric.
 */
package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.jpo.IJpo;

public interface ISysDomainValue extends IJpo {

    /**
     * 是否同义词域值
     */
    boolean isSynDomainValue();

    /**
     * 是否为字母数字域值
     */
    boolean isAlnDomainValue();

    /**
     * 是否为数字型域值
     */
    boolean isNumDomainValue();
}
