/*
 * A field group that is also a PageSrcControl. initBean creates a bean only when ownsData holds,
 * that is when mboname, relationship or beanclass is set; otherwise the section gets whatever
 * getDataBean inherits. ownsData is static and package-visible, and Table applies the same rule.
 * initCtrlProps, getDataBean and setupCtrlDataSrc defer to PageSrcControl; the other overrides do
 * nothing or return fixed values.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/**
 * A group of fields; a data source of its own only with mboname, relationship or beanclass, else
 * over its parent's data.
 */
public class Section extends PageSrcControl {

    public Section(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    @Override
    public void initCtrlProps(Element element) {
        super.initCtrlProps(element);
    }

    @Override
    public void initBean() throws MroException {
        // Without any of the three props, no bean is created here.
        if (ownsData(this))
        {
            super.initBean();
        }
    }

    static boolean ownsData(PageSrcControl ctrl) {
        // One non-empty prop is enough; for example a section with only relationship set owns its
        // data.
        return !ctrl.isStrEmpty(ctrl.getMboName()) || !ctrl.isStrEmpty(ctrl.getRelationship()) || !ctrl.isStrEmpty(ctrl.getBeanClass());
    }

    @Override
    public void parse(HttpServletRequest request, HttpServletResponse response) {
    }

    /**
     * Its own bean, else its data source's.
     */
    @Override
    public DataBean getDataBean() {
        return super.getDataBean();
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public void loadData() throws IOException, MroException {
    }

    @Override
    public void loadRelaCtrlData(PageSrcControl srcCtrl) throws IOException, MroException {
    }

    @Override
    public void setupCtrlDataSrc(Map<String, PageControl> ctrls) {
        super.setupCtrlDataSrc(ctrls);
    }

    @Override
    public boolean isSection() {
        // A Section reports false here.
        return false;
    }

    @Override
    protected void generateFtlParams() {
    }

    @Override
    public String getCanvasNodeLabel() {
        return "";
    }

    @Override
    public void loadDataForINSERT() throws IOException, MroException {
    }

    public boolean hasParent() {
        return false;
    }

    public int getSubInputWidth() {
        return 0;
    }

    public int getSubLabelWidth() {
        return 0;
    }

    public boolean hasRow() {
        return false;
    }
}
