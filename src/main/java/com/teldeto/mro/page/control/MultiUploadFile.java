/*
 * Uploads one file to a record and deletes a record's files, and shows the record's file list in
 * the template. uploadfile takes the request from the page's session, checks that the owning
 * record exists and is not new, reads the multipart form through UploadFile, writes the file out,
 * and adds a SYS_DOCINFO row and a SYS_DOCLINK row tying it to the record. delfile removes both
 * rows for the event's document id, along with the file on the share. getOwner supplies the record
 * and updates mbo, which both actions then read.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.io.OutputStream;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jcifs.smb.SmbFile;

import org.dom4j.Element;

/**
 * An upload control that allows several files, built through UploadFile: it lists the files of
 * the record (mbo) and adds one per upload. Its public fields are set when an upload is handled.
 */
public class MultiUploadFile extends UploadFile
{

    public MultiUploadFile(ClientPage clientPage, Element element)
    {
        super(clientPage, element);
    }

    protected void generateFtlParams()
    {
        // The list comes from Attachment.getDocs for the current owner, so it follows the data
        // source's current record.
        ftlParams.put("docs", Attachment.getDocs(getOwner()));
        ftlParams.put("maxsize", getMaxSizeMB());

    }

    public ClientPage currentPage;

    public MroSession clientSession;

    public HttpServletRequest request;

    public HttpServletResponse response;

    public Dialog dialog;

    public String docdir;

    public IJpo mbo;

    public IJpoSet mboSet;

    public int uploadfile()
            throws MroException, IOException
    {
        // The page's session holds the request being handled.
        if (getPage() != null && getPage().getMroSession() != null && getPage().getMroSession().getRequest() != null)
        {
            // Without a session request, request keeps its earlier value, and setReq receives
            // that.
            clientSession = getPage().getMroSession();
            request = clientSession.getRequest();
        }
        // getOwner runs first and sets mbo, so mbo is non-null when toBeAdded is checked. A record
        // not yet saved is refused before any file is read.
        if (getOwner() == null || mbo.toBeAdded())
        {
            throw new MroException("doclinks", "norecord");
        }
        setReq(request);
        // The checks below read the file name and formData after readUpload has run.
        readUpload();
        // An empty file name or no file stream stops here, with nothing written or saved.
        if (getFileName().length() == 0 || formData.getFileOutputStream() == null)
        {
            throw new MroException("doclinks", "nofile");
        }
        // try-with-resources closes the output stream even when writeTo throws.
        try (OutputStream out = getUploadFileOutputStream())
        {
            formData.getFileOutputStream().writeTo(out);
        }
        IJpoSet docs = MroServer.getMroServer().getSysJpoSet("SYS_DOCINFO");
        IJpo doc = docs.addJpo();
        doc.setValue("DOCUMENT", getFileName());
        doc.setValue("DESCRIPTION", formData.getParameter("description"));
        // URLNAME takes docPath, which delfile later passes to getShareFile to find the file.
        doc.setValue("URLNAME", docPath);
        doc.setValue("CONTENTTYPE", formData.getFileContentType());
        IJpoSet links = MroServer.getMroServer().getSysJpoSet("SYS_DOCLINK");
        IJpo link = links.addJpo();
        link.setValue("OWNERTABLE", mbo.getName());
        link.setValue("OWNERID", mbo.getId());
        link.setValue("SYS_DOCINFOID", doc.getId());
        // The document row is saved before the link row that refers to its id.
        docs.save();
        links.save();
        close();
        return 1;

    }

    public long getFileMaxSize()
        throws RemoteException
    {
        // In bytes; the mro.doclinks.maxsize property gives it in MB.
        return getMaxSizeMB() * 1024L * 1024L;

    }

    /**
     * Deletes the record's file whose SYS_DOCINFOID is the event's value, from the share too; a
     * file the share cannot delete gives the RemoteException.
     */
    public void delfile()
        throws RemoteException
    {
        if (getOwner() == null)
        {
            return;
        }
        try
        {
            IJpoSet links = MroServer.getMroServer().getSysJpoSet("SYS_DOCLINK");
            // The three filters require the event's document id to be linked to this record before
            // anything is deleted.
            links.addUserFilter("OWNERTABLE", "=" + mbo.getName());
            links.addUserFilter("OWNERID", "=" + mbo.getId());
            links.addUserFilter("SYS_DOCINFOID", "=" + getCurEvent().getValue());
            IJpoSet docs = MroServer.getMroServer().getSysJpoSet("SYS_DOCINFO");
            docs.addUserFilter("SYS_DOCINFOID", "=" + getCurEvent().getValue());
            // An id with no link for this record, or with no document row, returns without
            // deleting anything.
            if (links.getJpo(0) == null || docs.getJpo(0) == null)
            {
                return;
            }
            // The share file is resolved before the rows are deleted, while URLNAME can still be
            // read.
            SmbFile file = getShareFile(docs.getJpo(0).getString("URLNAME"));
            links.getJpo(0).delete();
            docs.getJpo(0).delete();
            links.save();
            docs.save();
            // The file is removed only after both saves, and only when the share still has it.
            if (file.exists())
            {
                file.delete();
            }
        }
        catch (MroException e)
        {
            // Lookup and save failures become a warning on the page instead of an exception.
            getPage().getMroSession().getMroClientPageMgr().addWarning(e);
        }
        catch (IOException e)
        {
            throw new RemoteException("the share refused the delete", e);
        }

    }

    /** The record the files belong to: the data source's current record, else mbo. */
    private IJpo getOwner()
    {
        // With no data bean or no current record, the last mbo is returned, which is null if no
        // record has been seen yet.
        IJpo current = getDataBean() == null ? null : getDataBean().getJpo();
        if (current != null)
        {
            mbo = current;
        }
        return mbo;
    }

}
