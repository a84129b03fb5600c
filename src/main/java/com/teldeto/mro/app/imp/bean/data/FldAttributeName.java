package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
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
        // The fields of the interface's object, which an attribute must be one of; null without the interface.
        IJpo iface = getJpo().getParent();
        if (iface != null)
        {
            IJpoSet fields = getUserServer().getJpoSet("SYS_FIELD");
            fields.addUserFilter("OBJECTNAME", "=" + iface.getString("OBJECTNAME"));
            return fields;
        }
        return null;
    }
}
