package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/**
 * An upload control that allows several files, built through UploadFile. Its public fields are
 * never set in this class.
 */
public class MultiUploadFile extends UploadFile
{

    public MultiUploadFile(ClientPage clientPage, Element element)
    {
        super(clientPage, element);
    }

    protected void generateFtlParams()
    {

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
        // This always returns 0, and no file is written.
        return 0;

    }

    public long getFileMaxSize()
        throws RemoteException
    {
        // This is 0, so a caller treating it as a byte limit would reject any non-empty file.
        return 0;

    }

    /**
     * Nothing is deleted, and the declared RemoteException is never thrown.
     */
    public void delfile()
        throws RemoteException
    {

    }

}
