package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.MapFormData;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;

import javax.servlet.http.HttpServletRequest;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileOutputStream;

import org.dom4j.Element;

/**
 * <p>Title: 弹出文件上传窗口</p>
 */
public class UploadFile extends PageControl {

	/**
	 * The setters below fill these public fields; setReq gives the request whose upload
	 * readUpload reads.
	 */
	public Dialog dialog;
	public ClientPage currentPage;
	public MroSession mroSession;
	public HttpServletRequest req;
	/** The upload read from req, and the path under the share root its file was written to. */
	protected MapFormData formData;
	protected String docPath;
   /**
    * page and xml are kept by PageControl.
    */
   public UploadFile(ClientPage page, Element xml) {
        super(page, xml);
        currentPage = page;
    }

    /** Lets go of the upload read last. */
    public void close() throws IOException, MroException {
        formData = null;

    }

    /**
     * The uploaded file's name without any folder, and with the characters a share refuses in a
     * name replaced.
     */
    public String getFileName() {
        String name = formData == null || formData.getFileName() == null ? "" : formData.getFileName();
        return name.substring(name.lastIndexOf('/') + 1).replaceAll("[\\\\:*?\"<>|\\x00-\\x1f]", "_").trim();
    }

    /**
     * A new file for the upload under the share folder docdir (attachments by default); docPath
     * names it.
     */
    public OutputStream getUploadFileOutputStream() throws MroException {
        String dir = isStrEmpty(getProp("docdir")) ? "attachments/" : getProp("docdir").replaceAll("/+$", "") + "/";
        docPath = dir + System.currentTimeMillis() + "_" + getFileName();
        try {
            SmbFile folder = getShareFile(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            return new SmbFileOutputStream(getShareFile(docPath));
        } catch (IOException e) {
            throw new MroException("doclinks", "shareerror", new String[] { getShareFile("").getPath() }, e);
        }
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
        this.currentPage = currentPage;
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


    /** The event the upload form posts, dialogok unless the event property names another. */
    @Override
    public String getEvent() {
        return isStrEmpty(getProp("event")) ? "dialogok" : getProp("event");
    }

    @Override
    protected void generateFtlParams() {

        ftlParams.put("action", getPage().getBasePath() + "mro?event=" + getEvent() + "&targetid=" + getId());
    }

    public void setClientSession(MroSession mroSession) {
        this.mroSession = mroSession;
    }

    public void setReq(HttpServletRequest req) {
        this.req = req;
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

    /** The file or folder at that path under the share mro.doclinks.root, with the share's account. */
    public static SmbFile getShareFile(String path) throws MroException {
        MroServer server = MroServer.getMroServer();
        String root = server.getSysProp("mro.doclinks.root", "smb://127.0.0.1/mro/");
        String user = server.getSysProp("mro.doclinks.user", "");
        NtlmPasswordAuthentication auth = user.length() == 0 ? NtlmPasswordAuthentication.ANONYMOUS
            : new NtlmPasswordAuthentication(server.getSysProp("mro.doclinks.domain", ""), user, server.getSysProp("mro.doclinks.password", ""));
        try {
            return new SmbFile(root + path, auth);
        } catch (MalformedURLException e) {
            throw new MroException("doclinks", "shareerror", new String[] { root }, e);
        }
    }

    /** The bytes of the file read last; none without one. */
    public byte[] getFileBytes() {
        return formData == null || formData.getFileOutputStream() == null ? new byte[0] : formData.getFileOutputStream().toByteArray();
    }

    /** Reads the upload of req, refusing a file over mro.doclinks.maxsize MB. */
    public void readUpload() throws MroException {
        formData = new MapFormData(req, getMaxSizeMB());
    }

    /** The largest upload in MB, mro.doclinks.maxsize. */
    public static int getMaxSizeMB() {
        return Integer.parseInt(MroServer.getMroServer().getSysProp("mro.doclinks.maxsize", "30").trim());
    }
}
