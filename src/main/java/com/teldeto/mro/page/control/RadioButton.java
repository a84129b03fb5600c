/*
 * A page control for one radio button. It overrides PageControl's value, label, initialize,
 * beforeCtrlParse and generateFtlParams hooks, and its getters give fixed results: an empty value
 * and label, no group, and never checked, readonly or horizontal.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

public class RadioButton extends PageControl {

    public RadioButton(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public void initialize() {
    }

    public boolean isReadonly() {
        return false;
    }

    @Override
    public String getLabel() {
        return "";
    }

    /**
     * Callers get null, not the enclosing RadioButtonGroup.
     */
    public RadioButtonGroup getGroup() {
        return null;
    }

    @Override
    public void beforeCtrlParse() throws MroException {
    }

    @Override
    protected void generateFtlParams() {
    }

    public boolean isXmlReadonly() {
        return false;
    }

    public int onclick() throws MroException, IOException {
        return 0;
    }

    public boolean isChecked() {
        return false;
    }

    public boolean isHorizontal() {
        return false;
    }

    /**
     * The argument is ignored.
     */
    public void setRadioValue(String value) {
    }
}
