package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Base of the import handlers: holds the interface name, the object name and the attachment id.
 */
public abstract class ImpObjectIface implements ImpObjectImp
{
    private String ifacename;
    private String objectname;
    private long doclinksid;

    public String getIfacename()
    {
        return ifacename;
    }

    public void setIfacename(String ifacename)
    {
        this.ifacename = ifacename;
    }

    public String getObjectname()
    {
        return objectname;
    }

    public void setObjectname(String objectname)
    {
        this.objectname = objectname;
    }

    public long getDoclinksid()
    {
        return doclinksid;
    }

    public void setDoclinksid(long doclinksid)
    {
        this.doclinksid = doclinksid;
    }

    /**
     * Insert statement for one row: attrMap values are quoted literals, extAttrMap values are SQL
     * expressions taken as they are.
     */
    public String getInsertSql(HashMap<String, String> attrMap, HashMap<String, String> extAttrMap, String tablename)
    {
        // Columns and values are collected in step, so the nth column always pairs with the nth
        // value.
        List<String> cols = new ArrayList<String>();
        List<String> vals = new ArrayList<String>();
        for (Map.Entry<String, String> e : attrMap.entrySet())
        {
            cols.add(e.getKey());
            // A null value becomes the SQL keyword null, not quoted text. Any other value goes
            // through StringUtil.getSafeSqlStr inside single quotes.
            vals.add(e.getValue() == null ? "null" : "'" + StringUtil.getSafeSqlStr(e.getValue()) + "'");
        }
        // A null extAttrMap adds nothing. Its keySet and values iterate in the same order, so
        // columns and values still pair up.
        if (extAttrMap != null)
        {
            cols.addAll(extAttrMap.keySet());
            vals.addAll(extAttrMap.values());
        }
        return "insert into " + tablename + " (" + String.join(",", cols) + ") values (" + String.join(",", vals) + ")";
    }
}
