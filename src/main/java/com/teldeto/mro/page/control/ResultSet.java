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
        return "";
    }

    public String getQueryclausename() {
        return "";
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
    }

    public void setQueryclausename(String queryclausename) {
    }

    /**
     * Always 0 whatever setRowstodisplay received.
     */
    public int getRowstodisplay() {
        return 0;
    }

    public void setRowstodisplay(int rowstodisplay) {
    }

    public void gotoportletapp() {
    }

}
