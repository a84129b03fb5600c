package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 故障模式
 * 
 * 
 */
public class FldTOFailureCode extends JpoField {

    /**
     * Creates a new instance of FldTOFailureCode.
     * 
     */
    public FldTOFailureCode() {
    }

    /**
     * validate:(字段校验). <br/>
     * 
     * @throws MroException
     */
    @Override
    public void validate() throws MroException {
     // nothing.
    }
}
