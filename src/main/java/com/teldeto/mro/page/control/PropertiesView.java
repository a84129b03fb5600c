/*
 * Holds public fields for a property map, a width and a target control's xml id and name, as
 * PropertiesContainer does, and finds its PropertiesTable by name. Its initialize override does
 * nothing, and it does not override generateFtlParams.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.Map;

import org.dom4j.Element;

public class PropertiesView extends PageControl {

    public Map<String, String> controlProp;
    public String width;
    public String tarCtrlXmlId;
    public String tarCtrlName;

    public PropertiesView(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    public PageControl getAppCtrl(Element element) {
        return null;
    }

    public void loadContainer(String ctrlXmlId, String ctrlName) throws IOException, MroException {
    }

    /**
     * Returns the width field.
     */
    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * The propertiestable among its subs, null without one.
     */
    public PropertiesTable getPropTable() {
        // A control named propertiestable that is of another type makes this cast throw
        // ClassCastException.
        return (PropertiesTable) getSonByName("propertiestable");
    }

    public void clearContainer() throws IOException {

    }
}
