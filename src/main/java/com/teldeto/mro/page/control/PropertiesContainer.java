/*
 * Keeps a target control's property map, width, xml id and name in public fields, and finds its
 * PropertiesTable through the sub named propertiestable. Its initialize and generateFtlParams
 * overrides do nothing, so it adds no template parameters of its own.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.Map;

import org.dom4j.Element;

public class PropertiesContainer extends PageControl {

    public Map<String, String> controlProp;
    public String width;
    public String tarCtrlXmlId;
    public String tarCtrlName;

    public PropertiesContainer(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    @Override
    protected void generateFtlParams() {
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
     * getSonByName looks up the name propertiestable; a control of that name that is not a
     * PropertiesTable makes this cast throw ClassCastException, while a null result passes through
     * as null.
     */
    public PropertiesTable getPropTable() {
        return (PropertiesTable) getSonByName("propertiestable");
    }

    public String getPopid() {
        return "";
    }

    public void clearContainer() throws IOException {

    }
}
