/*
 * A page control built from its page XML element by the PageControl constructor, with a second
 * constructor that takes an application name and a session.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;

import org.dom4j.Element;

public class Accordion extends PageControl{

    /**
     * The empty body calls the superclass's no-argument constructor, so no XML node is given.
     */
    public Accordion(String appName, MroSession session) {
        
    }

    public Accordion(ClientPage page, Element element) {
        super(page, element);
    }

    public void chooseAppNav(String navi) throws java.io.IOException{
    }
}
