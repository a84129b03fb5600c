package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/***
 * <h5>功能描述: </h5> Lookup : ( 静态查询处理类)
 */
public class Lookup extends PageControl
{
    
    /**
     * The page and element are both ignored, and only the implicit PageControl constructor runs.
     */
    public Lookup(ClientPage cp, Element e)
    {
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
        // This always returns an empty string.
        return "";
    }
    
    /**
     * The method is synchronized on this Lookup, so concurrent callers run one at a time, although
     * nothing is stored.
     */
    public synchronized void addLookupXml(String strLookupXml)
    {
        
    }
}
