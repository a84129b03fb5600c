/*
 * A list box built on MultilineTextbox whose template gets its options from Combobox.options for
 * this control. getType returns an empty string, and isInstanceOfDataUnitCtrl reports false for
 * any owner.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

public class Listbox extends MultilineTextbox
{
    
    public Listbox(ClientPage source, Element element)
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
    
    public void beforeCtrlParse()
        throws MroException
    {
        
    }
    
    protected void generateFtlParams()
    {
        ftlParams.put("options", Combobox.options(this));
        
    }
    
    public boolean isInstanceOfDataUnitCtrl(PageControl mctrlOwner)
    {
        return false;
    }
}
