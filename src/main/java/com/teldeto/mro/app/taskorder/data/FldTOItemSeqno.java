package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 作业组件序号赋值
 * 
 *
 */
public class FldTOItemSeqno extends JpoField {

    /**
     * Creates a new instance of FldTOItemSeqno.
     * 
     */
    public FldTOItemSeqno() {
    }

    /**
     * init:(字段初始化). <br/>
     * 
     * @throws MroException
     */
    @Override
    public void init() throws MroException {

        // a new row comes after the others of the order
        if (getJpo().isNew() && isNull()) {
            int last = 0;
            IJpoSet rows = getJpo().getJpoSet();
            for (int i = 0; rows.getJpo(i) != null; i++) {
                last = Math.max(last, rows.getJpo(i).getInt(getFieldName()));
            }
            setValue(last + 1, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * validate:(字段校验). <br/>
     * 
     * @throws MroException
     */
    @Override
    public void validate() throws MroException {

        // a number another row of the order has is refused
        IJpoSet rows = getJpo().getJpoSet();
        for (int i = 0; rows.getJpo(i) != null; i++) {
            if (rows.getJpo(i) != getJpo() && !rows.getJpo(i).toBeDeleted() && rows.getJpo(i).getString(getFieldName()).equals(getValue())) {
                throw new MroException("taskorder", "seqno", new Object[] { getValue() });
            }
        }
    }

}
