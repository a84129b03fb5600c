package com.teldeto.mro.util;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

public class CtrlConstructor {
    public static CtrlConstructor INSTANCE = null;

    // Bean类型标识
    public static int APPBEAN = 1;
    public static int RESULTBEAN = 2;
    public static int DATABEAN = 3;
    public static int LOOKUPBEAN = 4;
    public static int TREEBEAN = 5;
    public static int OTHERBEAN = 9;

    /**
     * Five entries, indexes 0 to 4. Entries 0 and 2 name the same template and entry 3 is empty.
     * Any index of 5 or more throws ArrayIndexOutOfBoundsException.
     */
    public String[] ELEM_FTLS = new String[] {"PageByDatabaseBean.xml.ftl",
            "PageByResultBean.xml.ftl", "PageByDatabaseBean.xml.ftl", "",
            "PageTreeControl.xml.ftl"};

    /**
     * @param elementName String 控件标识
     * @param beanType int bean类型
     * @return DataBean
     */
    public DataBean getDataBean ( String elementName, int beanType )
    {
        return null;
    }

    public PageControl getCtrl ( ClientPage clientPage, Element root )
    {
        return null;
    }
}
