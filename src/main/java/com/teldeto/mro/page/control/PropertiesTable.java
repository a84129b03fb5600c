/*
 * Edits the XML attributes of the element selected on the designer canvas. setValue takes a
 * name=value string, writes the value into the matching field of that element's page-control row
 * when the row's set has such a field, checking ids first, and then sets or removes the attribute
 * on the element itself. generateFtlParams reads the same selected element back and gives the
 * template its name and attributes, so the next render shows the edit.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.appdesigner.bean.PresentationLoader;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Element;

/**
 * The attributes of the control selected on the designer canvas, as inputs that set them.
 */
public class PropertiesTable extends PageSrcControl {

    public PropertiesTable(ClientPage page, Element element) {
        super(page, element);
    }

    /** Sets "name=value" on the selected element; an empty value removes the attribute. */
    @Override
    public int setValue(String value) throws IOException, MroException {
        DesignerCanvas canvas = DesignerCanvas.of(this);
        Element element = canvas == null ? null : canvas.getSelected();
        // eq <= 0 turns away a null value, one with no '=' and one with an empty name such as "=x"
        // (eq 0); each returns 0 and changes nothing.
        int eq = value == null ? -1 : value.indexOf('=');
        if (element == null || eq <= 0)
        {
            return 0;
        }
        // The name is trimmed, then id maps to CTRLID and any other name is uppercased; for
        // example " width =30" gives the field WIDTH.
        String field = value.substring(0, eq).trim().equals("id") ? "CTRLID" : value.substring(0, eq).trim().toUpperCase();
        // A one-element list gives a set whose row 0 belongs to the selected element.
        IJpo row = new PresentationLoader(getPage()).getPageJpoSet(Collections.singletonList(element)).getJpo(0);
        // With an empty value such as "label=", eq is the last index, so the row is skipped and
        // only the attribute is removed.
        if (eq < value.length() - 1 && row.getJpoSet().hasField(field))
        {
            // the checks of the Properties dialog, on the control's page-control row
            if (field.equals("CTRLID"))
            {
                // checkId runs before row.setValue, so if it throws, neither the row nor the XML
                // attribute changes.
                DesignerCanvas.checkId(element, value.substring(eq + 1));
            }
            row.setValue(field, value.substring(eq + 1));
        }
        try
        {
            // The value is not trimmed, so "a= b" stores " b"; a null value makes dom4j remove the
            // attribute.
            element.addAttribute(value.substring(0, eq).trim(), eq == value.length() - 1 ? null : value.substring(eq + 1));
        }
        catch (IllegalArgumentException e)
        {
            // By this point the row may already hold the new value.
            throw new MroException("system", "xmlerror", e);
        }
        return 1;
    }

    @Override
    protected void generateFtlParams() {
        DesignerCanvas canvas = DesignerCanvas.of(this);
        Element element = canvas == null ? null : canvas.getSelected();
        Map<String, String> attrs = new LinkedHashMap<String, String>();
        // The LinkedHashMap keeps dom4j's attribute order for the template; without a selection
        // the map stays empty and element is "".
        for (Object a : element == null ? new Object[0] : element.attributes().toArray())
        {
            attrs.put(((Attribute) a).getName(), ((Attribute) a).getValue());
        }
        ftlParams.put("element", element == null ? "" : element.getName());
        ftlParams.put("attrs", attrs);
    }
}
