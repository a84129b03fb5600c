package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.appdesigner.bean.DesignerCanvasBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * Page control for the preview area; every method here returns a fixed value or does nothing, so
 * callers get no side effects.
 */
public class PreviewContainer extends PageControl {

    public PreviewContainer(ClientPage page, Element element) {
    }

    @Override
    public void loadData() throws IOException, MroException {
    }

    /**
     * Always returns null, so callers must check before using the canvas.
     */
    public DesignerCanvas getDesignerCanvas() {
        return null;
    }

    @Override
    public void loadBaseCtrlData() throws IOException, MroException {

    }

    public void afterSetXmlPropValue(PageControl ctrl, String pro) throws IOException, MroException {

    }

    public void buildAppStructure() {

    }

    public void reloadApp() throws MroException, IOException {

    }

    public void reloadTable(Element element) throws IOException, MroException {

    }

    public void reloadTree(Element element) throws IOException, MroException {

    }

    public void moveAndReloadCtrl(String xmlId, Element element, String targetId, String location) throws IOException, MroException {

    }

    public void loadNewCtrl(String xmlId, Element element, String targetId, String location) throws IOException, MroException {

    }

    public void delAndLoadCtrl(PageControl ctrl) throws IOException, MroException {

    }

    protected void setCtrlModel(PageControl ctrl) {

    }

    /**
     * Always returns 0 whatever model was passed to setCtrlModel.
     */
    protected int getCtrlModel() {
        return 0;
    }

    public DesignerCanvasBean getDesignerCanvasBean() {
        return null;
    }

    /**
     * Always returns an empty string rather than null.
     */
    public String parseApp() {
        return "";
    }

    /**
     * Always returns null for any element, including null.
     */
    public Element getParentTable(Element ele) {
        return null;
    }

    public void reloadCtrl(PageControl ctrl) throws IOException {

    }

    /**
     * Always returns null for any element, including null.
     */
    public Element getParentTree(Element ele) {
        return null;
    }

    public void reloadTabLabel(PageControl ctrl) throws IOException {

    }
}
