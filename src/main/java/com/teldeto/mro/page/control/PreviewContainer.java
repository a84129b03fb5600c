package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.appdesigner.bean.DesignerCanvasBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Page control for the preview area: the designer canvas's XML rendered as a page, read-only, so
 * callers get no side effects.
 */
public class PreviewContainer extends PageControl {
    /** Marks a preview's page, whose own previews (the designer designing itself) stay empty. */
    private static final String PREVIEW = "preview";

    public PreviewContainer(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void loadData() throws IOException, MroException {
    }

    /**
     * The canvas that the canvas prop names, else the page's; null when there is none.
     */
    public DesignerCanvas getDesignerCanvas() {
        return DesignerCanvas.of(this);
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
     * The HTML of the canvas's page XML built as a page of its own (empty without XML); a page that
     * cannot be built gives its error.
     */
    public String parseApp() {
        DesignerCanvas canvas = getDesignerCanvas();
        Document doc = canvas == null ? null : canvas.getDoc();
        if (doc == null || getPage().get(PREVIEW) != null)
        {
            return "";
        }
        ClientPage preview = ClientPageFactory.getClientPageFactory().createNewPage(canvas.getAppName());
        preview.put("mroSession", getPage().getMroSession());
        preview.put(PREVIEW, Boolean.TRUE);
        try
        {
            PageControl root = preview.buildPageControl(doc.getRootElement().createCopy());
            bind(root, preview, false);
            bind(root, preview, true);
            return root.parse();
        }
        catch (MroException | RuntimeException e)
        {
            return "<p>" + getHtmlSafeStr(String.valueOf(e.getMessage())) + "</p>";
        }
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

    /** As ClientPage sets a page up: first every control's data source, then the beans, in tree order. */
    private void bind(PageControl ctrl, ClientPage preview, boolean beans) throws MroException {
        if (!beans)
        {
            ctrl.setupCtrlDataSrc(preview.getDataSrcCtrls());
        }
        else if (ctrl.isDataSrc())
        {
            ((PageSrcControl) ctrl).readonly = true;
            ((PageSrcControl) ctrl).initBean();
        }
        for (PageControl sub : ctrl.getSubs())
        {
            bind(sub, preview, beans);
        }
    }
}
