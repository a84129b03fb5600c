/*
 * A Textbox subtype for multi-line input; getType and both size-limit getters return empty
 * strings, and initialize adds nothing over Textbox.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;

import org.dom4j.Element;

public class MultilineTextbox extends Textbox
{
    
    public MultilineTextbox(ClientPage pageObj, Element element)
    {
        super(pageObj, element);
    }
    
    public String getType()
    {
        return "";
    }
    
    public void initialize()
    {
        
    }
    
    public String getInputWidthLimited()
    {
        return "";
    }
    
    /**
     * 增加编辑框的高度
     */
    public String getHeightLimited()
    {
        return "";
    }
}
