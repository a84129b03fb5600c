package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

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

    }

    /**
     * validate:(字段校验). <br/>
     * 
     * @throws MroException
     */
    @Override
    public void validate() throws MroException {

    }

}
