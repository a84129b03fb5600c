package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;

import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/***
 * <h5>功能描述: </h5> MroPortlet : ( 图表和公告板的基类)
 */
public class MroPortlet extends Table
{
    public MroPortlet(ClientPage cp, Element element)
    {
        super(cp, element);
    }
    
    /**
     * These static keys are all null and public non-final, so any class can reassign them for
     * every portlet at once.
     */
    public static String SESSION_MODIFY_LAYOUTID = null;
    
    public static String SESSION_SCTEMPID = null;
    
    public static String SESSION_PORTLET_NAME = null;
    
    public static String SESSION_SCCONFIGID = null;
    
    public static String CHART_REPORT_CONFIG = null;
    
    public static String BBOARD_REPORT_CONFIG = null;
    
    public static String KPI_REPORT_CONFIG = null;
    
    public static String INBOX_REPORT_CONFIG = null;
    
    /**
     * 要显示的属性
     */
    public List<Map<String, String>> showAttrs;
    
    public String layoutId;
    
    /**
     * 配置力片
     */
    public String portletconf;
    
    /**
     * 错误信息
     */
    public String errorMsg;
    
    public void initialize()
    {
    }
    
    /**
     * @return the errorMsg
     */
    public String getErrorMsg()
    {
        return errorMsg;
    }
    
    /**
     * @param errorMsg the errorMsg to set
     */
    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }
    
    // delete chart
    public int deleteportlet()
    {
        // Hides the portlet in the user's start center (its SYS_LAYOUT row), which is then built anew.
        try
        {
            IJpoSet layouts = getPage().getMroSession().getUserServer().getJpoSet("SYS_LAYOUT");
            layouts.setUserWhere("SCCONFIGID = " + ((IJpo) getPage().get(StartCenter.CACHE_KEY)).getId() + " and LAYOUTID = '"
                + getLayoutId().replace("'", "''") + "'");
            layouts.getJpo(0).setValue("VISIBLE", false);
            layouts.save();
            getPage().getMroSession().clearStartCenterCache(StartCenter.CACHE_KEY);
            return 1;
        }
        catch (MroException e)
        {
            getPage().getMroSession().getMroClientPageMgr().showErrorMsgbox(e);
            return 0;
        }
    }
    
    /**
     * 确认删除
     */
    public int sureDeletePortlet()
    {
        return 0;
        
    }
    
    /**
     * To create portlet element from map Map<String, Object>: key - value Exp: <portlet
     * xmlid="WCCHART1" portletlayout="e2" portletconf="script;6225" height="250" width="580"
     * label="设备分类统计" isportlet="true"/>
     * 
     * @param portletProperties Map<String, Object>
     * @return portlet: Element
     */
    public static Element createPortletElement(Map<String, Object> portletProperties)
    {
        // This always returns null, not the Element shown in the example above.
        return null;
    }
    
    /**
     * @param layoutId the layoutId to set
     */
    public void setLayoutId(String layoutId)
    {
        this.layoutId = layoutId;
    }
    
    public void setPortletconf(String portletconf)
    {
        this.portletconf = portletconf;
    }
    
    public void openresultsetconfig()
    {
        
    }
    
    /**
     * @return the layoutId
     */
    public String getLayoutId()
    {
        return layoutId;
    }
    
    /**
     * 将工型号线中的特殊字符进行替换处理
     * 
     * @param str
     * @return
     */
    public static String formatSpeStrForXml(String str)
    {
        // This returns an empty string for every input, including null, so the original text is
        // not kept.
        return "";
    }
    
    /**
     * @return the showAttrs
     */
    public List<Map<String, String>> getShowAttrs()
    {
        return showAttrs;
    }
    
    /**
     * @param strShowAttrs the showAttrs to set
     */
    public void setShowAttrs(List<Map<String, String>> strShowAttrs)
    {
        this.showAttrs = strShowAttrs;
    }
    
    /**
     * @return the portletconf
     */
    public String getPortletconf()
    {
        return portletconf;
    }
    
}
