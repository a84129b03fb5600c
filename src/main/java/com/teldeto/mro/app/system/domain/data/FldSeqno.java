package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the sequence number; init and validate are overridden and do nothing.
 */
public class FldSeqno extends JpoField {

    /**
     * 初始化
     */
    @Override
    public void init() throws MroException {

    }

    /**
     * 校验
     */
    @Override
    public void validate() throws MroException {

    }

}
