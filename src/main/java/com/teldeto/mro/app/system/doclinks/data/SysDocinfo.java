package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;

/**
 * Document info record: a file of the library on the share (URLNAME), in a folder (DOCTYPE).
 */
public class SysDocinfo extends Jpo {

    @Override
    public void add() throws MroException {

        // a new document's folder follows where its file goes (beforeSave)
        setFieldFlag("DOCTYPE", GWConstant.S_READONLY, true);
    }

    @Override
    public void beforeSave() throws MroException {

        // a document is filed in the folder whose path holds its file
        if (isNull("DOCTYPE")) {
            IJpoSet folders = getUserServer().getJpoSet("SYS_DOCTYPE");
            for (int i = 0; folders.getJpo(i) != null; i++) {
                if (getString("URLNAME").startsWith(folders.getJpo(i).getString("DEFPATH") + "/")) {
                    setValue("DOCTYPE", folders.getJpo(i).getString("DOCTYPE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                }
            }
        }
        if (isNull("CONTENTTYPE")) {
            setValue("CONTENTTYPE", "application/octet-stream", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /** Sends the file of the document from the share as a download. */
    public void download(HttpServletResponse response) throws MroException, IOException {
        response.setContentType(getString("CONTENTTYPE").isEmpty() ? "application/octet-stream" : getString("CONTENTTYPE"));
        response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(getString("DOCUMENT"), "UTF-8").replace("+", "%20"));
        try (InputStream in = UploadFile.getShareFile(getString("URLNAME")).getInputStream()) {
            OutputStream out = response.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        }
    }

    /**
     * Takes the document id, name, description and secSys value; the body makes no change to this
     * record.
     */
    public void addDocinfo(String docId, String docName, String description, String secSys) throws MroException {

    }
}
