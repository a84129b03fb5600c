/*
 * A DataUnitCtrl that shows one field as radio buttons; RadioButton.getGroup is typed to return
 * it. Its initialize, loadRelaCtrlData, beforeCtrlParse, generateFtlParams and loadBaseCtrlData
 * overrides do nothing, getLabel defers to DataUnitCtrl, and its layout getters give fixed values.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.DataUnitCtrl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * A field shown as radio buttons; value, bean, readonly and label come from DataUnitCtrl.
 *
 */
public class RadioButtonGroup extends DataUnitCtrl {

    public RadioButtonGroup(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public void initialize() {
    }

    @Override
    public String getLabel() {
        // Gives the inherited label unchanged.
        return super.getLabel();
    }

    @Override
    public void loadRelaCtrlData(PageSrcControl srcCtrl) throws IOException, MroException {
    }

    @Override
    public void beforeCtrlParse() throws MroException {
    }

    @Override
    protected void generateFtlParams() {
    }

    @Override
    public void loadBaseCtrlData() throws IOException, MroException {
    }

    public String getSubLabelWidth() {
        return "";
    }

    public boolean isHorizontal() {
        return false;
    }

    public boolean isLabelLeft() {
        return false;
    }

    /**
     * Gives "" whatever the buttons are.
     */
    public String getRadiosInfo() {
        return "";
    }

    public boolean isLabelHidden() {
        return false;
    }
}
