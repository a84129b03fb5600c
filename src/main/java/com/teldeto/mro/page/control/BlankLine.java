/*
 * A page control for a blank line, built from its page XML node alone.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

public class BlankLine extends PageControl{

    public BlankLine(ClientPage owner, Element xmlNode) {
        super(owner, xmlNode);
    }

}
