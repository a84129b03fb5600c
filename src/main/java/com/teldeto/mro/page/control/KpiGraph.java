package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;

import java.io.IOException;

import org.dom4j.Element;

/**
 * A KPI graph portlet built through MroPortlet. The isInit field is never set here, so it stays
 * false.
 */
public class KpiGraph extends MroPortlet
{
    
    public boolean isInit;
    
    public KpiGraph(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    /**
     * This entry point does nothing when run.
     */
    public static void main(String[] args)
    {
        
    }
    
    public void initialize()
    {
        
    }
    
    public String getProp(String name)
    {
        // This always returns an empty string for any name, including null.
        return "";
    }
    
    public String getLabel()
    {
        return "";
    }
    
    public void loadData()
        throws IOException
    {
        
    }
    
    protected void generateFtlParams()
    {
        
    }
    
    public void setLabel(String title)
    {
        
    }
    
    public void initStructure()
    {
        
    }
    
    /**
     * 返回图标的正常界限
     */
    public String getNormal()
    {
        // This is always an empty string, because setNormal keeps nothing.
        return "";
    }
    
    public void setNormal(String value)
    {
        
    }
    
    public String getIsPortlet()
    {
        // This returns an empty string, not "true" or "false", whatever setIsPortlet received.
        return "";
    }
    
    public void setIsPortlet(String isPortlet)
    {
        
    }
    
    /**
     * 默认监视界限是false
     */
    public boolean isUnconfig()
    {
        // This is always false, which matches the documented default.
        return false;
    }
    
    public String getNowValue()
    {
        return "";
        
    }
    
    public void setPart1Color(String color)
    {
        
    }
    
    public void setPart2Color(String color)
    {
        
    }
    
    public void setPart3Color(String color)
    {
        
    }
    
    /**
     * 返回图标参照值
     */
    public String getCare()
    {
        return "";
    }
    
    public void setCare(String color)
    {
        
    }
    
    public String loadKpiData()
    {
        // This always returns an empty string, so no KPI data is loaded.
        return "";
        
    }
    
    public void setNowDiff(String nowDiff)
    {
        
    }
    
    /**
     * 图标监视界限值
     */
    public String getStart()
    {
        // The start, warn, target and care limits all return empty strings, because their setters
        // store nothing.
        return "";
        
    }
    
    /**
     * 图标警告界限值
     */
    public String getWarn()
    {
        return "";
    }
    
    /**
     * 获得异常水平的颜色
     */
    public String getPart1Color()
    {
        // The three part colours always come back empty, whatever was set.
        return "";
    }
    
    public void setNowColor(String nowColor)
    {
        
    }
    
    public String getPart2Color()
    {
        return "";
    }
    
    public String getPart3Color()
    {
        return "";
    }
    
    /**
     * 图标预期值
     */
    public String getTarget()
    {
        return "";
    }
    
    /**
     * set 图标预期值
     */
    public void setTarget(String target)
    {
        
    }
    
    public void setStart(String start)
    {
        
    }
    
    public void setWarn(String start)
    {
        
    }
    
    public String getCountType()
    {
        return "";
    }
    
    public void setCountType(String CountType)
    {
        
    }
    
    public String getNowColor()
    {
        return "";
    }
    
    public void setNowValue(String nowValue)
    {
        
    }
    
    /**
     * 返回当前值与参照值的差异色
     */
    public String getNowDiff()
    {
        // This always returns an empty string, even after setNowDiff.
        return "";
    }
    
    public String getValueSuffix()
    {
        return "";
    }
    
    public void setValueSuffix(String strValue)
    {
        
    }
    
    public boolean isTooltip()
    {
        // This is always false, so no tooltip is shown.
        return false;
    }
    
    public String getDataTotal()
    {
        // This is always empty, because setDataTotal keeps nothing.
        return "";
    }
    
    public void setDataTotal(String strValue)
    {
        
    }
}
