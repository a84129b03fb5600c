package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * 应用实体bean
 */
public class ApplicationsBean extends DataBean {

    @Override
    public void initialize() throws MroException {

    }

    @Override
    protected void afterSetValue(String arg0)
            throws MroException {
    }

    public int appgrantread()
            throws MroException, RemoteException {
        return 0;
    }

    public int appGrantAction()
            throws MroException, IOException {
        return 0;
    }

    protected int markAll(IJpoSet ijposet, String s, boolean flag)
            throws MroException, IOException {

        return 0;
    }

    public int appgrantinsert()
            throws MroException, RemoteException {

        return 0;
    }

    public int appgrantsave()
            throws MroException, RemoteException {

        return 0;
    }

    public int appgrantdelete()
            throws MroException, RemoteException {

        return 0;
    }

    public int apprevokeread()
            throws MroException, RemoteException {

        return 0;
    }

    public int apprevokeinsert()
            throws MroException, RemoteException {

        return 0;
    }

    public int apprevokesave()
            throws MroException, RemoteException {

        return 0;
    }

    public int apprevokedelete()
            throws MroException, RemoteException {

        return 0;
    }

    public int appgrantall()
            throws MroException, RemoteException {

        return 0;
    }

    public int apprevokeall()
            throws MroException, RemoteException {

        return 0;
    }

    public int allsigoauthorized()
            throws MroException, RemoteException {

        return 0;
    }

    public void sigoGrant()
            throws MroException, IOException {

    }
}
