package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;
import java.rmi.RemoteException;

import org.dom4j.Element;

/**
 * Only the constructor passes its arguments to MroPortlet; isPortlet still returns false.
 */
public class ResultSet extends MroPortlet {
    private String queryapp;
    private String queryclausename;
    private int rowstodisplay;


    public ResultSet(ClientPage page, Element element) {
        super(page, element);
    }

    @Override
    public void initialize() {
    }

    /**
     * Overrides the portlet flag to false.
     */
    @Override
    public boolean isPortlet() {
        return false;
    }

    public String getQueryapp() {
        return queryapp;
    }

    public String getQueryclausename() {
        return queryclausename;
    }

    @Override
    public boolean hasdpRule() {
        return false;
    }

    @Override
    public String getFootAlign() throws RemoteException, MroException {
        return "";
    }

    @Override
    public String getCenterStyle() throws RemoteException, MroException {
        return "";
    }

    /**
     * The row number is ignored and the result is always empty.
     */
    public String getrowColor(int row) throws MroException {
        return "";
    }

    /**
     * Does nothing.
     */
    public void loadDate() throws IOException, MroException {
    }

    public void setQueryapp(String queryapp) {
        this.queryapp = queryapp;
    }

    public void setQueryclausename(String queryclausename) {
        this.queryclausename = queryclausename;
    }

    /**
     * Always 0 whatever setRowstodisplay received.
     */
    public int getRowstodisplay() {
        return rowstodisplay;
    }

    public void setRowstodisplay(int rowstodisplay) {
        this.rowstodisplay = rowstodisplay;
    }

    public void gotoportletapp() {
    }

}
