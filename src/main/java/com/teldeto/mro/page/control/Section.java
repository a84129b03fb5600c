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
 * Only the constructor passes its arguments to PageSrcControl; the other overrides return fixed
 * values.
 */
public class Section extends PageSrcControl {

    public Section(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    /**
     * Nothing is written to the response.
     */
    @Override
    public void parse(HttpServletRequest request, HttpServletResponse response) {
    }

    /**
     * Always returns null, so callers must check before use.
     */
    @Override
    public DataBean getDataBean() {
        return null;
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
    }

    /**
     * Returns false even though this class is a section control.
     */
    @Override
    public boolean isSection() {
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

    /**
     * Widths here are ints, 0 in every case.
     */
    public int getSubInputWidth() {
        return 0;
    }

    public int getSubLabelWidth() {
        return 0;
    }

    /**
     * Always false, the same as hasParent.
     */
    public boolean hasRow() {
        return false;
    }
}
