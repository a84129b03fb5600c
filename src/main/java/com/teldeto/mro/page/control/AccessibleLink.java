package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 无障碍弹出框的关联功能控制
 */
public class AccessibleLink extends PageControl{
    /**
     * Builds the control from its page XML node: a link of its url and label (accessiblelink.ftl).
     */
    public AccessibleLink(ClientPage owner, Element xmlNode) {
        super(owner, xmlNode);
    }
    
    /**
     * Builds the control without an XML node.
     */
    public AccessibleLink(ClientPage owner) {
        this(owner, DocumentHelper.createElement("accessiblelink"));
    }
    
}
