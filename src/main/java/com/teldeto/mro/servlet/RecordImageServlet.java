/*
 * Serves and stores record images and sends stored attachments, but only for requests that have an
 * MRO session. GET either streams a SYS_DOCINFO attachment through sendDoc or writes the IMAGE
 * bytes of the ImgLibSet row for a table and record id, using its stored MIME type. POST first
 * checks that the owning record exists and reads one multipart file. It accepts the file only when
 * its extension is a key of IMAGE_TYPES, writes it into the record's image row or a new one, and
 * redirects to /mro.
 */
package com.teldeto.mro.servlet;

import com.teldeto.mro.app.system.imglib.data.ImgLibSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;
import com.teldeto.mro.util.MapFormData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * MRO 电子签名处理类
 */
public class RecordImageServlet extends HttpServlet {

    /** The image types an upload may have, by extension; the type kept follows the extension. */
    private static final Map<String, String> IMAGE_TYPES = new HashMap<String, String>();
    static {
        // The MIME type looked up here is saved in MIMETYPE and later sent back as Content-Type on
        // GET; jpg and jpeg share one type.
        IMAGE_TYPES.put("jpg", "image/jpeg");
        IMAGE_TYPES.put("jpeg", "image/jpeg");
        IMAGE_TYPES.put("png", "image/png");
        IMAGE_TYPES.put("gif", "image/gif");
        IMAGE_TYPES.put("bmp", "image/bmp");
    }
    
    /**
     * GET sends the image of ?table=..&id=.. or the attachment ?doc=SYS_DOCINFOID; POST stores an image.
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException {
        if (MroSessionMgr.getMroSessionMgr().getMroSession(req) == null) {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // nosniff makes browsers keep the stored Content-Type instead of guessing one from the
        // bytes.
        resp.setHeader("X-Content-Type-Options", "nosniff");
        resp.setHeader("Cache-Control", "no-cache");
        try {
            if (req.getParameter("doc") != null) {
                sendDoc(req.getParameter("doc"), resp);
                return;
            }
            // A missing table parameter becomes the text NULL through String.valueOf and
            // toUpperCase. A missing or non-numeric id throws NumberFormatException, which the
            // catch turns into 404 like any MroException.
            IJpo image = ImgLibSet.getImages(String.valueOf(req.getParameter("table")).toUpperCase(), Long.parseLong(req.getParameter("id"))).getJpo(0);
            if (image == null) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            byte[] bytes = image.getBytes("IMAGE");
            resp.setContentType(image.getString("MIMETYPE"));
            resp.setContentLength(bytes.length);
            resp.getOutputStream().write(bytes);
        } catch (MroException | NumberFormatException e) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
    }

    /**
     * Keeps the image uploaded (multipart, one jpg, jpeg, png, gif or bmp file) as the image of the
     * record ?table=..&id=.., replacing the one it had, and sends the browser back to its page;
     * a refusal shows there.
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException {
        MroSession session = MroSessionMgr.getMroSessionMgr().getMroSession(req);
        if (session == null) {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        String table = String.valueOf(req.getParameter("table")).toUpperCase();
        long id;
        try {
            id = Long.parseLong(req.getParameter("id"));
            IJpoSet owners = MroServer.getMroServer().getSysJpoSet(table);
            // The id column comes from the set's own metadata, so any table works; for example,
            // table=asset&id=42 filters the ASSET set's id column with =42.
            owners.addUserFilter(owners.getIdColName(), "=" + id);
            if (owners.getJpo(0) == null) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
        } catch (MroException | NumberFormatException e) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        try {
            MapFormData form = new MapFormData(req, UploadFile.getMaxSizeMB());
            String type = IMAGE_TYPES.get(form.getExtName());
            // A form without a file, or with an extension outside IMAGE_TYPES, raises
            // recordimage/badtype. Like a failed save, this becomes a warning on the session's
            // page rather than an error response.
            if (form.getFileOutputStream() == null || type == null) {
                throw new MroException("recordimage", "badtype");
            }
            IJpoSet images = ImgLibSet.getImages(table, id);
            // Only the first image row of the record is reused, so later uploads overwrite the
            // stored image instead of adding rows.
            IJpo image = images.getJpo(0) != null ? images.getJpo(0) : images.addJpo();
            image.setValue("REFOBJECT", table);
            image.setValue("REFOBJECTID", id);
            image.setValue("IMAGENAME", form.getFileName());
            image.setValue("MIMETYPE", type);
            image.setValue("IMAGE", form.getFileOutputStream().toByteArray());
            images.save();
        } catch (MroException e) {
            session.getMroClientPageMgr().addWarning(e);
        }
        // The redirect follows success and refusal alike; the page it leads to then shows any
        // warning added above.
        resp.sendRedirect(req.getContextPath() + "/mro");
    }

    /** Sends the attachment with that SYS_DOCINFOID as a download. */
    private static void sendDoc(String docId, HttpServletResponse resp) throws MroException, IOException {
        IJpoSet docs = MroServer.getMroServer().getSysJpoSet("SYS_DOCINFO");
        // The id is parsed as a long before it goes into the filter, so a non-numeric doc value
        // ends in NumberFormatException, which doGet answers with 404.
        docs.addUserFilter("SYS_DOCINFOID", "=" + Long.parseLong(docId));
        IJpo doc = docs.getJpo(0);
        if (doc == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        String type = doc.getString("CONTENTTYPE");
        // An empty stored content type falls back to the generic binary type.
        resp.setContentType(type.length() == 0 ? "application/octet-stream" : type);
        // filename* carries the UTF-8 percent-encoded name. URLEncoder writes a space as +, so +
        // is replaced with %20; for example, a b.pdf becomes a%20b.pdf.
        resp.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(doc.getString("DOCUMENT"), "UTF-8").replace("+", "%20"));
        try (InputStream in = UploadFile.getShareFile(doc.getString("URLNAME")).getInputStream()) {
            OutputStream out = resp.getOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream. With a non-empty buffer it returns at
            // least one byte otherwise, so the loop ends only there; the try block closes the
            // input.
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        }
    }
}
