/*
 * Builds the controller beans and page controls that page XML names. getDataBean picks a bean
 * class from a fully qualified element name or, failing that, from the bean type constants.
 * getCtrl and getCtrlClass look a lower-cased element name up in a map of control classes.
 * ctrlClasses fills that map once, on first use, by scanning the package of Dialog.
 */
package com.teldeto.mro.util;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.controller.LookupBean;
import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.MroPortlet;

import java.io.File;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Element;

public class CtrlConstructor {
    public static CtrlConstructor INSTANCE = new CtrlConstructor();

    // Bean类型标识
    public static int APPBEAN = 1;
    public static int RESULTBEAN = 2;
    public static int DATABEAN = 3;
    public static int LOOKUPBEAN = 4;
    public static int TREEBEAN = 5;
    /**
     * Any beanType other than APPBEAN, RESULTBEAN, LOOKUPBEAN and TREEBEAN, OTHERBEAN and DATABEAN
     * included, gives a plain DataBean.
     */
    public static int OTHERBEAN = 9;

    /** Control classes by element name: a control's simple class name in lower case, and portlet. */
    private final Map<String, Class<?>> ctrlClasses = new HashMap<String, Class<?>>();

    public String[] ELEM_FTLS = new String[] {"PageByDatabaseBean.xml.ftl",
            "PageByResultBean.xml.ftl", "PageByDatabaseBean.xml.ftl", "",
            "PageTreeControl.xml.ftl"};

    /**
     * The bean that elementName names as a class, else the default bean of the type.
     * @param elementName String 控件标识
     * @param beanType int bean类型
     * @return DataBean
     */
    public DataBean getDataBean ( String elementName, int beanType )
    {
        try
        {
            // A name with a dot after its first character is loaded as a class, whatever beanType
            // says; getDataBean(null, RESULTBEAN) gives a ResultsBean. A class that is not a
            // DataBean fails at the cast with a ClassCastException, which is not caught here.
            Class<?> cls = elementName != null && elementName.indexOf('.') > 0 ? Class.forName(elementName)
                : beanType == APPBEAN ? AppBean.class : beanType == RESULTBEAN ? ResultsBean.class : beanType == LOOKUPBEAN ? LookupBean.class
                : beanType == TREEBEAN ? TreeBean.class : DataBean.class;
            return (DataBean) cls.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("bean class " + elementName, e);
        }
    }

    /**
     * The control of the element's class (a plain PageControl for an element no class names).
     */
    public PageControl getCtrl ( ClientPage clientPage, Element root )
    {
        // Matching ignores case, so an element Dialog or dialog finds the key dialog. The chosen
        // class needs a public constructor taking (ClientPage, Element); an exception thrown
        // inside that constructor surfaces as IllegalStateException.
        Class<?> cls = ctrlClasses().get(root.getName().toLowerCase());
        try
        {
            return (PageControl) (cls == null ? PageControl.class : cls).getConstructor(ClientPage.class, Element.class).newInstance(clientPage, root);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("control " + root.getName(), e);
        }
    }

    /** The control class of the element name; null for a name no control class has. */
    public Class<?> getCtrlClass ( String elementName )
    {
        // elementName must not be null.
        return ctrlClasses().get(elementName.toLowerCase());
    }

    private synchronized Map<String, Class<?>> ctrlClasses()
    {
        // The synchronized check-and-fill runs the scan at most once. The portlet entry keeps the
        // map non-empty even if the scan finds no class.
        if (ctrlClasses.isEmpty())
        {
            String pkg = Dialog.class.getPackage().getName();
            try
            {
                // Lists the directory that holds Dialog.class, so the package must be reachable as
                // files on disk.
                File dir = new File(Dialog.class.getResource("Dialog.class").toURI()).getParentFile();
                for (String file : dir.list())
                {
                    // Skips nested classes, whose file names contain $. The 6 characters cut below
                    // are .class.
                    if (file.endsWith(".class") && file.indexOf('$') < 0)
                    {
                        Class<?> cls = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                        if (PageControl.class.isAssignableFrom(cls))
                        {
                            // Only PageControl subclasses enter the map, each keyed by its
                            // lower-cased simple name.
                            ctrlClasses.put(cls.getSimpleName().toLowerCase(), cls);
                        }
                    }
                }
            }
            catch (URISyntaxException | ClassNotFoundException e)
            {
                throw new IllegalStateException(e);
            }
            ctrlClasses.put("portlet", MroPortlet.class);
        }
        return ctrlClasses;
    }
}
