/*
 * A PageSrcControl for a presentation whose initCtrlProps defers fully to PageSrcControl.
 * getControlByXmlId, getTitlebarCtrl and the string and flag getters return null, empty strings or
 * false. The check, load and setup methods change nothing, and generateFtlParams adds no template
 * parameters of its own.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Element;

public class Presentation extends PageSrcControl
{
    
    public Presentation(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public void initialize()
    {
        
    }
    
    /**
     * Only calls the parent, so element props are read exactly as PageSrcControl reads them.
     */
    @Override
    public void initCtrlProps(Element element)
    {
        super.initCtrlProps(element);
    }
    
    /**
     * 校验对象
     * 
     * @param relaCtrlList
     */
    public void checkBaseCtrl(HashMap<String, String> relaCtrlList, PageSrcControl dataBlock)
    {
        
    }
    
    /**
     * 加载相关联子对象的数据
     * 
     * @throws IOException
     * @throws MroException
     */
    public void loadRelaCtrlData()
        throws IOException, MroException
    {
        
    }
    
    /**
     * 加载相关联子对象的数据
     * 
     * @param dataBlock
     * @throws IOException
     * @throws MroException
     */
    public void loadRelaCtrlData(PageSrcControl dataBlock)
        throws IOException, MroException
    {
        
    }
    
    /**
     * Returns null for any xmlId, so no sub-control is found by id through this class.
     */
    public PageControl getControlByXmlId(String xmlId)
    {
        return null;
    }
    
    /**
     * Leaves the all map unchanged and binds no data source.
     */
    public void setupCtrlDataSrc(Map<String, PageControl> all)
    {
        
    }
    
    protected void generateFtlParams()
    {
        
    }
    
    public boolean isMainRecordCtrl()
    {
        return false;
    }
    
    public void loadDataForINSERT()
        throws IOException, MroException
    {
        
    }
    
    public Titlebar getTitlebarCtrl()
    {
        return null;
    }
    
    public String getRptSsId()
    {
        return "";
    }
    
    public String getAction()
        throws RemoteException, MroException
    {
        return "";
    }
    
}
