package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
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
     // a fault code of the order's asset, when the order names one
        IJpo order = getJpo().getParent();
        IJpoSet codes = getUserServer().getJpoSet("FAULTTMN");
        codes.addUserFilter("FAULTCODE", "=" + getValue());
        if (order != null && !order.isNull("ASSETNUM")) {
            codes.addUserFilter("ASSETNUM", "=" + order.getString("ASSETNUM"));
        }
        if (codes.count() == 0) {
            throw new MroException("taskorder", "nofault", new Object[] { getValue() });
        }
    }
}
