/*
 * A Textbox subtype whose related-object methods (both checkBaseCtrl forms, loadRelaCtrlData,
 * loadDataForINSERT and loadBaseCtrlData) change nothing. getType returns an empty string,
 * isMultipart false and getAttachment null. The element constructor hands page and element to
 * Textbox.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.DataUnitCtrl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.HashMap;

import org.dom4j.Element;

public class MultipartTextbox extends Textbox
{
    
    public MultipartTextbox(ClientPage source, Element element)
    {
        super(source, element);
    }
    
    public String getType()
    {
        return "";
    }
    
    public void initialize()
    {
        
    }
    
    /**
     * 校验相关联子对象的中的控件
     * 
     * @param needHidenSubDataCtrl
     */
    public void checkBaseCtrl(HashMap<String, String> needHidenSubDataCtrl)
    {
        
    }
    
    /**
     * @param hideSubBaseCtrlList
     * @param ctrlOwner
     */
    public void checkBaseCtrl(HashMap<String, String> hideSubBaseCtrlList, PageSrcControl ctrlOwner)
    {
        
    }
    
    /**
     * 加载相关联子对象的数据
     * 
     * @param entitydef
     * @throws IOException
     * @throws MroException
     */
    public void loadRelaCtrlData(PageSrcControl entitydef)
        throws IOException, MroException
    {
        
    }
    
    public void loadDataForINSERT()
        throws IOException, MroException
    {
        
    }
    
    /**
     * only load main mbo's data attributes
     * 
     * @throws IOException
     * @throws MroException
     */
    public void loadBaseCtrlData()
        throws IOException, MroException
    {
        
    }
    
    public boolean isMultipart()
    {
        return false;
    }
    
    /**
     * Returns null, so no attachment control is given to callers.
     */
    public DataUnitCtrl getAttachment()
    {
        return null;
    }
}
