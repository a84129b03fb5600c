package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for the sequence number: a new value comes after the values of its set, and the
 * number is not negative.
 */
public class FldSeqno extends JpoField {

    /**
     * 初始化
     */
    @Override
    public void init() throws MroException {

        if (getJpo().isNew() && isNull()) {
            int last = 0;
            IJpoSet values = getJpo().getThisJpoSet();
            for (int i = 0; values.getJpo(i) != null; i++) {
                last = Math.max(last, values.getJpo(i).getInt("SEQNO"));
            }
            setValue(last + 1, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * 校验
     */
    @Override
    public void validate() throws MroException {

        if (getIntValue() < 0) {
            throw new MroException("domain", "badseqno");
        }
    }

}
