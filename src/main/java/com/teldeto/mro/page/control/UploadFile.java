package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;

import org.dom4j.Element;

/**
 * <p>Title: 弹出文件上传窗口</p>
 */
public class UploadFile extends PageControl {

	/**
	 * These public fields are not filled by the setters below; setCurrentPage, setClientSession
	 * and setReq all ignore their arguments.
	 */
	public Dialog dialog;
	public ClientPage currentPage;
	public MroSession mroSession;
	public HttpServletRequest req;
   /**
    * page and xml are not stored here.
    */
   public UploadFile(ClientPage page, Element xml) {
    }

    public void close() throws IOException, MroException {

    }

    public String getFileName() {
        return "";
    }

    /**
     * Returns null, so writing an upload needs a null check on the stream before the first write.
     */
    public OutputStream getUploadFileOutputStream() throws MroException {
        return null;
    }

    /**
     * Returns an empty string, so an extension check on it matches no real extension.
     */
    public String getExtName() {
        return "";
    }
    @Override
    public void initialize() {
    }


    public void setCurrentPage(ClientPage currentPage) {
    }

    /**
     * isReadonly, isRequired, isInSection and isXmlReadonly all return false, so the control
     * counts as editable and optional.
     */
    public boolean isReadonly() {
        return false;
    }

    @Override
    public String getLabel() {
        return "";
    }


    @Override
    public String getEvent() {
        return "";
    }

    @Override
    protected void generateFtlParams() {

    }

    public void setClientSession(MroSession mroSession) {
    }

    public void setReq(HttpServletRequest req) {
    }

    @Override
    public String getCanvasNodeLabel() {
        return "";
    }

    @Override
    public String getCanvasDefaultLabel() {
        return "";
    }

    public boolean isRequired() {
        return false;
    }

    /**
     * The width limits come back as empty strings, not as numbers.
     */
    public String getInputWidthLimited() {
        return "";
    }

    public boolean isInSection() {
        return false;
    }

    public String getLabelWidthLimited() {
        return "";
    }

    public boolean isXmlReadonly() {
        return false;
    }
}
