/*
 * A KPI display control whose KPI is looked up by name in KPIMAIN. generateFtlParams builds a
 * KpiGraph over the same page and element, gives it the current kpiName, loads it and hands the
 * graph to the template as kpi, so the shown value and state come from KpiGraph. The private kpi()
 * lookup feeds getTargetAppNavId, gotoChart and gotoOtherKpi. gotoChart opens the KPI's linked
 * application, and gotoOtherKpi switches the shown KPI to its linked one. Several other getters
 * return fixed text, empty strings or zero.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.kpi.data.KpiMain;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.sql.SQLException;

import org.dom4j.Element;

public class Kpi extends PageControl
{
    private int width;
    private String title;
    private String className;
    private int height;
    private boolean inStartCenter;
    private String kpiName;
    private String cauiomin;
    private String targetNum;
    private String cauionmax;

    
    public boolean showTitleFlag;
    
    public Object obj;
    
    public String colGood;
    
    public String colTarget;
    
    public String colJingGao;
    
    public String colJingBao;
    
    public String strGood;
    
    public String strTarget;
    
    public String strJingGao;
    
    public String strJingBao;
    
    public Kpi(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public String getValue()
    {
        return "";
    }
    
    public String getClassName()
    {
        return className;
    }
    
    public void initialize()
    {
        
    }
    
    public void loadData()
        throws IOException, MroException
    {
        
    }
    
    public String getEvent()
    {
        return "";
    }
    
    public void initCtrlProps(Element element)
    {
        super.initCtrlProps(element);
    }
    
    /** The KPI read by a KpiGraph of this element, which holds the value, the band and the state. */
    protected void generateFtlParams()
    {
        // A new graph is built on every render, so nothing set on an earlier graph carries over.
        KpiGraph graph = new KpiGraph(getPage(), getXmlElem());
        // The graph gets the kpiName field, which gotoOtherKpi changes, so a switched KPI is shown
        // on the next render.
        graph.addProp("kpiname", getKpiName());
        try {
            // Only IOException is caught here; KpiGraph.loadData keeps MroException failures in
            // its own error message.
            graph.loadData();
        } catch (IOException e) {
            graph.setErrorMsg(e.getMessage());
        }
        ftlParams.put("kpi", graph);
    }
    
    public void loadDataForINSERT()
        throws IOException, MroException
    {
        
    }
    
    public void loadBaseCtrlData()
        throws IOException, MroException
    {
        
    }
    
    /** The application the KPI's records are in (KPIMAIN.LINKEDAPP); empty when it names none. */
    public String getTargetAppNavId()
    {
        try
        {
            // kpi() and getString both run inside the try, so a failed lookup gives an empty
            // string, just as a missing KPI does.
            IJpo kpi = kpi();
            return kpi == null ? "" : kpi.getString("LINKEDAPP");
        }
        catch (MroException e)
        {
            return "";
        }
    }
    
    public String getKpiLayoutId()
    {
        return "";
    }
    
    public String getKpiName()
    {
        return kpiName;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public int getWidth()
    {
        return width;
    }
    
    public void setWidth(int width)
    {
        this.width = width;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public boolean isPortlet()
    {
        return false;
    }
    
    public void setClassName(String className)
    {
        this.className = className;
    }
    
    public void setHeight(int height)
    {
        this.height = height;
    }
    
    public int getHeight()
    {
        return height;
    }
    
    // delete kpi
    public int deleteportlet()
    {
        return 0;
    }
    
    public int sureDeletePortlet()
        throws IOException
    {
        return 0;
    }
    
    /**
     * True after setInStartCenter(true).
     */
    public boolean isInStartCenter()
    {
        return inStartCenter;
    }
    
    public void setKpiNull()
    {
        
    }
    
    public void loadKpitProp(KpiMain kpi)
        throws MroException
    {
        
    }
    
    public void setInStartCenter(boolean inStartCenter)
    {
        this.inStartCenter = inStartCenter;
    }
    
    /**
     * The three state labels are fixed text and do not read the strGood, strJingGao or strJingBao
     * fields.
     */
    public String getStrGood()
    {
        return "Good";
    }
    
    /**
     * 返回中间值
     * 
     * @return strJingGao
     */
    public String getStrJingGao()
    {
        return "Caution";
    }
    
    public String getStrJingBao()
    {
        return "Alarm";
    }
    
    public String getLable()
        throws MroException
    {
        return "";
    }
    
    // 上一个图标
    public int previousKpi()
        throws MroException, IOException, SQLException
    {
        return 0;
    }
    
    /** Opens the KPI's application (getTargetAppNavId), which is told the KPI (AppBean.setKPIId). */
    public int gotoChart()
        throws MroException, IOException
    {
        MroSession session = getPage().getMroSession();
        IJpo kpi = kpi();
        // Returns 0 with nothing opened when no KPI has this name, when it names no application,
        // or when handleGotoAppEvent gives 0. Each getTargetAppNavId call runs kpi() again, so one
        // call can query KPIMAIN three times.
        if (kpi == null || isStrEmpty(getTargetAppNavId()) || session.getMroClientPageMgr().handleGotoAppEvent(getTargetAppNavId(), getCurEvent()) == 0)
        {
            return 0;
        }
        // The id goes to the AppBean of the session's current page, read after handleGotoAppEvent
        // has run.
        session.getCurrentPage().getAppBean().setKPIId(kpi.getId());
        return 1;
    }
    
    public void checkGoto()
        throws MroException
    {
        
    }
	
    public int gotoReport()
        throws MroException, IOException
    {
        return 0;
    }
    
    /** Shows the KPI that this one links to (KPIMAIN.LINKTOKPI), in the portlet too when it is one. */
    public int gotoOtherKpi()
        throws MroException, IOException, SQLException
    {
        IJpo kpi = kpi();
        // A KPI with no LINKTOKPI leaves the shown KPI unchanged and returns 0.
        if (kpi == null || isStrEmpty(kpi.getString("LINKTOKPI")))
        {
            return 0;
        }
        // Changing kpiName makes later kpi() lookups and the next generateFtlParams use the linked
        // KPI.
        setKpiName(kpi.getString("LINKTOKPI"));
        // When this control sits under a KpiGraph, that graph's kpiname prop changes too, so its
        // own loadData reads the linked KPI.
        if (getParent() instanceof KpiGraph)
        {
            getParent().addProp("kpiname", getKpiName());
        }
        return 1;
    }
    
    public void setKpiName(String kpiName)
    {
        this.kpiName = kpiName;
    }
    
    public void setcauiomin(String cauiomin)
    {
        this.cauiomin = cauiomin;
    }
    
    public void setTargetNum(String strTargetnum)
    {
        this.targetNum = strTargetnum;
    }
    
    public void setCauionmax(String strCauionmax)
    {
        this.cauionmax = strCauionmax;
    }
    
    public String getTargetNum()
    {
        return targetNum;
    }
    
    public String getCauionmax()
    {
        return cauionmax;
    }
    
    public String getcauiomin()
    {
        return cauiomin;
    }
    
    /**
     * The colour getters return empty strings and do not read the col fields.
     */
    public String getColGood()
    {
        return "";
    }
    
    public String getColJingGao()
    {
        return "";
    }
    
    public String getColTarget()
    {
        return "";
    }
    
    public String getColJingBao()
    {
        return "";
    }
    
    public String getStrTarget()
    {
        return "";
    }
    
    /**
     * 获得图标高度
     */
    public int getIntHeight()
    {
        return 0;
    }
    
    /**
     * 获得图标宽度
     */
    public int getIntWidth()
    {
        return 0;
    }

    /** The KPI (KPIMAIN) the control shows; null when there is none of its name. */
    private IJpo kpi()
        throws MroException
    {
        // Every call builds a fresh KPIMAIN set for the session's user, so no result is cached
        // between calls.
        IJpoSet kpis = getPage().getMroSession().getUserServer().getJpoSet("KPIMAIN");
        // The filter value is "=" followed by the name, so name OEE gives "=OEE"; only the first
        // match is returned.
        kpis.addUserFilter("KPINAME", "=" + getKpiName());
        return kpis.getJpo(0);
    }
}
