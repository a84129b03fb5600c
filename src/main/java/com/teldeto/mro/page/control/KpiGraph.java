/*
 * Loads one KPI from KPIMAIN and renders it as a gauge or line chart option for a portlet. getProp
 * supplies the KPI name, falling back to the current KPIMAIN record of the page's AppBean.
 * loadData reads the KPI's points, target and caution band into fields and classifies the latest
 * value. generateFtlParams clears the error, reloads, and only when no error remains builds the
 * chart JSON with loadKpiData. initialize adds a Kpi sub-control whose gotoOtherKpi updates this
 * graph's kpiname when this graph is its parent.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsLineDataBean;
import com.teldeto.mro.app.system.chartreport.chart.factory.ChartsFactory;
import com.teldeto.mro.app.system.kpi.bean.GaugedataBean;
import com.teldeto.mro.app.system.kpi.bean.LineStyle;
import com.teldeto.mro.app.system.kpi.data.KpiMain;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class KpiGraph extends MroPortlet
{
    private String label;
    private String normal;
    private String isPortlet;
    private String part1Color;
    private String part2Color;
    private String part3Color;
    private String care;
    private String nowDiff;
    private String nowColor;
    private String target;
    private String start;
    private String warn;
    private String countType;
    private String nowValue;
    private String valueSuffix;
    private String dataTotal;

    
    public boolean isInit;

    /**
     * The KPI's points as given by KpiMain.points(): index 0 is the current value, and the whole
     * list feeds the line chart.
     */
    private List<Double> points;

    /**
     * True when CHARTTYPE is line, in any case; it decides which chart loadKpiData builds.
     */
    private boolean line;
    
    public KpiGraph(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public static void main(String[] args)
    {
        
    }
    
    /** Its KPI as a Kpi control, which opens what the KPI links to. */
    public void initialize()
    {
        // The new element carries only kpiname, resolved through this class's getProp, so a graph
        // in the KPI application passes the current record's name.
        addSub(getPage().buildPageControl(DocumentHelper.createElement("kpi").addAttribute("kpiname", getProp("kpiname"))));
    }
    
    /**
     * Only kpiname has the AppBean fallback, and a non-empty element value wins over the current
     * record.
     */
    public String getProp(String name)
    {
        // In the KPI application the KPI is the current record.
        if ("kpiname".equals(name) && isStrEmpty(super.getProp(name)) && getPage().getAppBean() != null
            && getPage().getAppBean().getJpo() instanceof KpiMain) {
            return getPage().getAppBean().getString("KPINAME");
        }
        // The prop of the element, empty when it has none.
        return super.getProp(name);
    }
    
    public String getLabel()
    {
        return label;
    }
    
    /**
     * Reads the KPI that kpiname names (KPIMAIN) and runs its statement: the value, the target, the caution
     * band start..warn, and care: good at or past the target, caution within the band, else alarm.
     */
    public void loadData()
        throws IOException
    {
        
        try {
            IJpoSet kpis = getPage().getMroSession().getUserServer().getJpoSet("KPIMAIN");
            // Only the first matching KPIMAIN row is used below.
            kpis.setUserWhere("KPINAME = '" + StringUtil.getSafeSqlStr(getProp("kpiname")) + "'");
            KpiMain kpi = (KpiMain) kpis.getJpo(0);
            if (kpi == null) {
                // The missing-KPI error is caught below, so the name ends up in the error message
                // and the fields keep their earlier values.
                throw new MroException("startcenter", "nokpi", new Object[] { getProp("kpiname") });
            }
            points = kpi.points();
            line = "line".equalsIgnoreCase(kpi.getString("CHARTTYPE"));
            // Needs at least one point; the first is the value shown and classified below.
            double value = points.get(0);
            // A trailing .0 is removed from whole numbers: 85.0 shows as 85 while 85.5 stays. A
            // value that String.valueOf prints in exponent form, such as 1.0E7, keeps that form.
            setNowValue(String.valueOf(value).replaceAll("\\.0$", ""));
            setTarget(kpi.getString("TARGET"));
            setStart(kpi.getString("CAUTIONMIN"));
            setWarn(kpi.getString("CAUTIONMAX"));
            valueSuffix = kpi.getString("UNIT");
            ftlParams.put("linkedApp", kpi.getString("LINKEDAPP"));
            ftlParams.put("linkedKpi", kpi.getString("LINKTOKPI"));
            // past the target: above it, or below it where lower values are better (VALUESORDER desc)
            boolean past = "desc".equals(kpi.getString("VALUESORDER")) ? value <= kpi.getDouble("TARGET") : value >= kpi.getDouble("TARGET");
            // With TARGET 90, CAUTIONMIN 70 and CAUTIONMAX 89: 92 is good, 80 is caution and 60 is
            // alarm, with both band ends inclusive. With VALUESORDER desc and TARGET 5, a value of
            // 4 is good.
            setCare(past ? "good"
                : value >= kpi.getDouble("CAUTIONMIN") && value <= kpi.getDouble("CAUTIONMAX") ? "caution" : "alarm");
        } catch (MroException e) {
            setErrorMsg(e.getMessage());
        }
    }
    
    /** The KPI read anew, with its gauge option (ChartsFactory) up to twice the target. */
    protected void generateFtlParams()
    {
        
        // Clearing first lets a KPI that failed on an earlier render show its chart once it loads.
        setErrorMsg(null);
        try {
            loadData();
        } catch (IOException e) {
            setErrorMsg(e.getMessage());
        }
        // An empty option is put when loading failed, so loadKpiData only runs on fields from a
        // successful load.
        ftlParams.put("option", getErrorMsg() == null ? loadKpiData() : "");
    }
    
    public void setLabel(String title)
    {
        this.label = title;
    }
    
    public void initStructure()
    {
        
    }
    
    /**
     * 返回图标的正常界限
     */
    public String getNormal()
    {
        return normal;
    }
    
    public void setNormal(String value)
    {
        this.normal = value;
    }
    
    public String getIsPortlet()
    {
        return isPortlet;
    }
    
    public void setIsPortlet(String isPortlet)
    {
        this.isPortlet = isPortlet;
    }
    
    /**
     * 默认监视界限是false
     */
    public boolean isUnconfig()
    {
        return false;
    }
    
    public String getNowValue()
    {
        return nowValue;
    }
    
    public void setPart1Color(String color)
    {
        this.part1Color = color;
    }
    
    public void setPart2Color(String color)
    {
        this.part2Color = color;
    }
    
    public void setPart3Color(String color)
    {
        this.part3Color = color;
    }
    
    /**
     * 返回图标参照值
     */
    public String getCare()
    {
        return care;
    }
    
    public void setCare(String care)
    {
        this.care = care;
    }
    
    /**
     * Reads line, points, target, nowValue and valueSuffix as the last loadData left them, so it
     * follows a successful load.
     */
    public String loadKpiData()
    {
        // The gauge option of the value last read, or the line of its points.
        if (line) {
            String[] values = new String[points.size()];
            String[] categories = new String[points.size()];
            // Categories are one-based positions: three points give categories 1, 2 and 3, with
            // the values in list order.
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(points.get(i));
                categories[i] = String.valueOf(i + 1);
            }
            // A single ChartsLineDataBean carries every value under the label.
            JSONObject option = ChartsFactory.createLine(getLabel(), null, categories, "", valueSuffix, Collections.singletonList(new ChartsLineDataBean(getLabel(), values)), null);
            LineStyle style = new LineStyle();
            style.setColor("#4a7ab5");
            style.setWidth("2");
            // The style is put on the first series after the option is built, replacing any
            // lineStyle entry it had.
            option.getJSONArray("series").getJSONObject(0).element("lineStyle", JSONObject.fromObject(style));
            return option.toString();
        }
        GaugedataBean data = new GaugedataBean();
        data.setName(getLabel());
        data.setValue(nowValue);
        // The gauge maximum is twice the target, truncated to int and at least 1: target 45 gives
        // 90, 0.3 gives 1 and an empty target gives 1. A target that is not a number throws
        // NumberFormatException.
        JSONObject gauge = ChartsFactory.createGauge(getLabel(), (int) Math.max(1, 2 * Double.parseDouble(target.length() == 0 ? "0" : target)), nowValue);
        // The first series gets a data array with one entry, holding the label and current value.
        gauge.getJSONArray("series").getJSONObject(0).element("data", new JSONArray().element(JSONObject.fromObject(data)));
        return gauge.toString();
        
    }
    
    public void setNowDiff(String nowDiff)
    {
        this.nowDiff = nowDiff;
    }
    
    /**
     * 图标监视界限值
     */
    public String getStart()
    {
        return start;
    }
    
    /**
     * 图标警告界限值
     */
    public String getWarn()
    {
        return warn;
    }
    
    /**
     * 获得异常水平的颜色
     */
    public String getPart1Color()
    {
        return part1Color;
    }
    
    public void setNowColor(String nowColor)
    {
        this.nowColor = nowColor;
    }
    
    public String getPart2Color()
    {
        return part2Color;
    }
    
    public String getPart3Color()
    {
        return part3Color;
    }
    
    /**
     * 图标预期值
     */
    public String getTarget()
    {
        return target;
    }
    
    /**
     * set 图标预期值
     */
    public void setTarget(String target)
    {
        this.target = target;
    }
    
    public void setStart(String start)
    {
        this.start = start;
    }
    
    public void setWarn(String warn)
    {
        this.warn = warn;
    }
    
    public String getCountType()
    {
        return countType;
    }
    
    public void setCountType(String countType)
    {
        this.countType = countType;
    }
    
    public String getNowColor()
    {
        return nowColor;
    }
    
    public void setNowValue(String nowValue)
    {
        this.nowValue = nowValue;
    }
    
    /**
     * 返回当前值与参照值的差异色
     */
    public String getNowDiff()
    {
        return nowDiff;
    }
    
    public String getValueSuffix()
    {
        return valueSuffix;
    }
    
    public void setValueSuffix(String strValue)
    {
        this.valueSuffix = strValue;
    }
    
    public boolean isTooltip()
    {
        return false;
    }
    
    public String getDataTotal()
    {
        return dataTotal;
    }
    
    public void setDataTotal(String strValue)
    {
        this.dataTotal = strValue;
    }
}
