/*
 * Shows the image stored for the current record of the control's data bean and can offer an upload
 * that replaces it. getOwner takes the bean's record, and ImgLibSet.getImage finds that record's
 * image row. The image src and the upload url share one form: basePath + recordimage?table=<record
 * name>&id=<record id>. generateFtlParams passes src, a modify flag and the upload url to the
 * template; MroExceptions from the id or image lookup leave rendering as IllegalStateException.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.imglib.data.ImgLibSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;

import org.dom4j.Element;

public class RecordImage extends PageControl {
    private String align;
    private String alttext;
    private boolean showModify;
    private String cachedImageSrc;


    public RecordImage(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    @Override
    public void loadData() throws IOException, MroException {
    }

    @Override
    public void loadRelaCtrlData(PageSrcControl srcCtrl) throws IOException, MroException {
    }

    @Override
    protected void generateFtlParams() {
        IJpo owner = getOwner();
        ftlParams.put("src", getImageSrc());
        // modify needs an owner record and either setShowModify(true) or a true showmodify prop.
        ftlParams.put("modify", owner != null && (isShowModify() || getBooleanProp("showmodify")));
        // For example, basePath /mro/, table ASSET and id 42 give
        // /mro/recordimage?table=ASSET&id=42. The url is given whenever there is an owner, even
        // while src is "" because no image exists yet.
        ftlParams.put("uploadurl", owner == null ? "" : getPage().getBasePath() + "recordimage?table=" + owner.getName() + "&id=" + getOwnerId(owner));
    }

    /** The record the image belongs to: the data source's current record. */
    private IJpo getOwner() {
        // Null without a data bean; otherwise whatever the bean's getJpo returns.
        return getDataBean() == null ? null : getDataBean().getJpo();
    }

    private static long getOwnerId(IJpo owner) {
        try {
            // getId declares MroException; wrapping it unchecked lets generateFtlParams and
            // getImageSrc, which declare no checked exceptions, call it.
            return owner.getId();
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private IJpo getImageJpo() {
        try {
            // MroException is wrapped here in the same way as in getOwnerId.
            return ImgLibSet.getImage(getOwner());
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public void loadDataForINSERT() throws IOException, MroException {
    }

    public String getWidth() {
        return "";
    }

    @Override
    public void loadBaseCtrlData() throws IOException, MroException {
    }

    protected void loadDataDirectly() throws IOException {

    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getAlign() {
        return align;
    }

    public String getHeight() {
        return "";
    }

    public byte[] getImage() {
        return null;
    }

    /**
     * Reflects setShowModify only; generateFtlParams also accepts the showmodify prop.
     */
    public boolean isShowModify() {
        return showModify;
    }

    public void setAlttext(String alttext) {
        this.alttext = alttext;
    }

    public void setShowModify(boolean showModify) {
        this.showModify = showModify;
    }

    /**
     * Only the setter writes it; getImageSrc builds the address anew on each call and does not
     * read it.
     */
    public String getCachedImageSrc() {
        return cachedImageSrc;
    }

    /**
     * The address RecordImageServlet gives the record's image at; empty when it has none.
     */
    public String getImageSrc() {
        IJpo owner = getOwner();
        // "" when no image row is found; otherwise the same address as the upload url in
        // generateFtlParams.
        return getImageJpo() == null ? "" : getPage().getBasePath() + "recordimage?table=" + owner.getName() + "&id=" + getOwnerId(owner);
    }

    public void setCachedImageSrc(String cachedImageSrc) {
        this.cachedImageSrc = cachedImageSrc;
    }

    public String getMIMEType() {
        return "";
    }

    public String getAlttext() {
        return alttext;
    }
}
