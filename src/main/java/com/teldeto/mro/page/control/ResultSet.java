/*
 * Lists the records of a saved query and can open that query in its own application. initialize
 * sets the row limit and installs a ResultSetBean, whose data bean supplies the JPO set.
 * generateFtlParams resets that set on every render and builds titles and rows for the template,
 * colouring a row by the colorfield, expression and color props. gotoportletapp finds the
 * SYS_QUERY row for the queryapp and queryclausename props, asks the session's page manager to
 * switch applications, and on success opens the result set filtered by that row's id. Failures in
 * bean setup or row reading are kept with setErrorMsg, not thrown.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.ResultSetBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

public class ResultSet extends MroPortlet {
    private String queryapp;
    private String queryclausename;
    private int rowstodisplay;


    public ResultSet(ClientPage page, Element element) {
        super(page, element);
    }

    /** Sets up its ResultSetBean over the saved query (queryapp, queryclausename); a refusal becomes the error message. */
    @Override
    public void initialize() {
        // A positive rowstodisplay prop is used as is; 0 or a negative value gives 10.
        setRowstodisplay(getIntegerProp("rowstodisplay") > 0 ? getIntegerProp("rowstodisplay") : 10);
        setBeanClass(ResultSetBean.class.getName());
        try {
            initBean();
        } catch (MroException e) {
            // Rendering still goes on after a failed initBean; generateFtlParams copes with a null
            // data bean.
            setErrorMsg(e.getMessage());
        }
    }

    /** The first rowstodisplay records of the query, read anew, in the columns that attributes lists. */
    @Override
    protected void generateFtlParams() {
        List<String> titles = new ArrayList<String>();
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        IJpoSet set = getDataBean() == null ? null : getDataBean().getJpoSet();
        try {
            if (set != null) {
                set.reset();
            }
            // The loop stops at rowstodisplay or at the first index where getJpo returns null, so
            // a query of 3 records with a limit of 10 gives 3 rows.
            for (int r = 0; set != null && r < getRowstodisplay() && set.getJpo(r) != null; r++) {
                List<String> cells = new ArrayList<String>();
                // attributes is split on commas and each name trimmed, so "WONUM, DESCRIPTION"
                // gives two cells per row, in that order.
                for (String attr : getProp("attributes").split(",")) {
                    cells.add(set.getJpo(r).getString(attr.trim()));
                }
                Map<String, Object> row = new HashMap<String, Object>();
                row.put("id", set.getJpo(r).getId());
                row.put("cells", cells);
                // the colour rule: rows whose colorfield has the expression's value show in color
                String field = getProp("colorfield");
                // Colour applies only when colorfield is set and that field's string equals the
                // expression prop exactly. For example, colorfield STATUS, expression WAPPR and
                // color red give WAPPR rows red; every other row gets "".
                row.put("color", !isStrEmpty(field) && set.getJpo(r).getString(field).equals(getProp("expression")) ? getProp("color") : "");
                rows.add(row);
            }
        } catch (MroException e) {
            // The rows built before the failure are kept and shown.
            setErrorMsg(e.getMessage());
        }
        for (String attr : getProp("attributes").split(",")) {
            // Titles are built even after an error: without a set the trimmed attribute names
            // serve as titles, otherwise the set's titles for the uppercased names.
            titles.add(set == null ? attr.trim() : set.getFieldTitle(attr.trim().toUpperCase()));
        }
        ftlParams.put("titles", titles);
        ftlParams.put("rows", rows);
    }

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

    public String getrowColor(int row) throws MroException {
        return "";
    }

    public void loadDate() throws IOException, MroException {
    }

    public void setQueryapp(String queryapp) {
        this.queryapp = queryapp;
    }

    public void setQueryclausename(String queryclausename) {
        this.queryclausename = queryclausename;
    }

    /**
     * What setRowstodisplay received.
     */
    public int getRowstodisplay() {
        return rowstodisplay;
    }

    public void setRowstodisplay(int rowstodisplay) {
        this.rowstodisplay = rowstodisplay;
    }

    /** Opens the query's application on the list of the saved query. */
    public void gotoportletapp() throws MroException {
        MroSession session = getPage().getMroSession();
        IJpoSet queries = session.getUserServer().getJpoSet("SYS_QUERY");
        // Both filter values are prefixed with "=" and taken from the props, not from the queryapp
        // and queryclausename fields.
        queries.addUserFilter("APP", "=" + getProp("queryapp"));
        queries.addUserFilter("CLAUSENAME", "=" + getProp("queryclausename"));
        // && short-circuits, so handleGotoAppEvent runs only when the saved query exists, and only
        // its result 1 leads on to the filter.
        if (queries.getJpo(0) != null && session.getMroClientPageMgr().handleGotoAppEvent(getProp("queryapp"), getCurEvent()) == 1) {
            // The session's current page is read after the switch, and its AppBean opens the
            // result set filtered by the saved query's id.
            session.getCurrentPage().getAppBean().filterAndOpenResultSet(queries.getJpo(0).getId());
        }
    }

}
