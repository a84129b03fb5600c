package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/***
 * <h5>功能描述: </h5> Lookup : ( 静态查询处理类)
 */
public class Lookup extends PageControl
{
    
    /**
     * The value list of the field that opened the lookup dialog.
     */
    public Lookup(ClientPage cp, Element e)
    {
        super(cp, e);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.teldeto.mro.page.PageControl#parse(javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse)
     */
    public void parse(HttpServletRequest request, HttpServletResponse response)
    {
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.teldeto.mro.page.PageControl#parse()
     */
    public String parse()
    {
        // Renders ctrl/lookup.ftl.
        return super.parse();
    }
    
    @Override
    protected void generateFtlParams()
    {
        ftlParams.put("options", Combobox.options(getField()));
    }
    
    /** The control that opened the lookup: the dialog's creator, else the control of the current event. */
    public PageControl getField()
    {
        Dialog dialog = getThisDialog();
        return dialog != null && dialog.getCreator() != null ? dialog.getCreator() : getPage().getCurrEventCtrl();
    }
    
    /** Sets the field to the value of the clicked row and closes the lookup. */
    public int selectvalue() throws MroException, IOException
    {
        getField().setValue(getCurEvent().getValue());
        return dialogcancel();
    }
    
    public int dialogcancel()
    {
        if (getThisDialog() != null)
        {
            getThisDialog().close();
        }
        return 1;
    }
    
    /**
     * The method is synchronized on this Lookup, so concurrent callers run one at a time, although
     * nothing is stored.
     */
    public synchronized void addLookupXml(String strLookupXml)
    {
        
    }
}
