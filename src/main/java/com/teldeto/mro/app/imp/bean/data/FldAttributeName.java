package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段: 属性名称
 */
public class FldAttributeName extends JpoField
{

    /**
     * 不提供下拉列表
     * @throws MroException  
     */
    @Override
    public IJpoSet getList() throws MroException
    {
        // Returns null so this field offers no drop-down list of values.
        return null;
    }
}
