package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the spec value; list, validation and decimal conversion return fixed results.
 */
public class FldSpecValue extends JpoField {
    
    /* (non-Javadoc)
     * getList,接续字段，根据类型显示不同值
     */
    public IJpoSet getList() throws MroException {
        // Returns null, so no value list is offered for any data type.
        return null;
    }
    
    /* (non-Javadoc)
     * validate，验证值域类型
     */
    public void validate() throws MroException {
    }

    /* (non-Javadoc)
     * 验证List
     */
    protected void validateList() throws MroException {
    }
    
    /** 转换十进制数  **/
    public String stringToDecimal(String argLongDescription) {
        // Returns an empty string for every input, including null.
        return "";
    }
    
    
}
