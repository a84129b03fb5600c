/*
 * A portlet that shows current bulletin board messages. initialize sets the row limit and the bean
 * class, then builds the bean. generateFtlParams asks that bean for its messages, marks each one
 * read when the user has a COMMLOG row for it, and keeps the first rowstodisplay of them.
 * readmessage logs a reading as a new COMMLOG row. Failures in initialize and generateFtlParams
 * become the control's error message instead of stopping the page.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.bboard.bean.BBVailidMsgBean;
import com.teldeto.mro.controller.BulletinBoardBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.dom4j.Element;

/**
 * 留言板
 *
 */
public class BulletinBoard extends MroPortlet{
    private String queryapp;
    private String queryclausename;
    /**
     * Upper bound on the listed messages, set in initialize and through setRowstodisplay.
     */
    private int rowstodisplay;


    public BulletinBoard(ClientPage owner, Element xmlNode) {
        super(owner, xmlNode);
    }

    /** Sets up its BulletinBoardBean; a refusal becomes the error message. */
    @Override
    public void initialize() {
        // A rowstodisplay prop of zero or less falls back to 5; for example 0 gives 5, while 8
        // stays 8.
        setRowstodisplay(getIntegerProp("rowstodisplay") > 0 ? getIntegerProp("rowstodisplay") : 5);
        // The class is set before initBean is called.
        setBeanClass(BBVailidMsgBean.class.getName());
        try {
            initBean();
        } catch (MroException e) {
            setErrorMsg(e.getMessage());
        }
    }

    /** The first rowstodisplay current messages: subject, message, who posted it and when. */
    @Override
    protected void generateFtlParams() {
        List<Map<String, String>> messages = new ArrayList<Map<String, String>>();
        try {
            // Without a data bean the loop runs over an empty list, so messages stays empty.
            for (IJpo jpo : getDataBean() == null ? new ArrayList<IJpo>() : ((BulletinBoardBean) getDataBean()).getMessages()) {
                Map<String, String> message = new HashMap<String, String>();
                message.put("id", String.valueOf(jpo.getId()));
                // COMMLOG rows linked by BBOARDID to OWNERID, narrowed below to this table and the
                // current user name; any such row marks the message read.
                IJpoSet read = jpo.getJpoSet("COMMLOG", "BBOARDID", "OWNERID");
                read.addUserFilter("OWNERTABLE", "=BBOARD");
                read.addUserFilter("USERID", "=" + getPage().getMroSession().getUserInfo().getUserName());
                message.put("read", read.count() > 0 ? "read" : "");
                for (String field : new String[] { "SUBJECT", "MESSAGE", "POSTBY", "POSTDATE" }) {
                    message.put(field.toLowerCase(), jpo.getString(field));
                }
                // Every message is still built and queried, but only the first rowstodisplay are
                // kept; with a limit of 5 and 8 messages, the last 3 are dropped.
                if (messages.size() < getRowstodisplay()) {
                    messages.add(message);
                }
            }
        } catch (MroException e) {
            // Messages added before the failure are still passed to the template below.
            setErrorMsg(e.getMessage());
        }
        ftlParams.put("messages", messages);
    }

    /** Event of a message's Read link (the value its id): the reading is logged (COMMLOG) and the message marked read. */
    public int readmessage() throws MroException {
        // A fresh COMMLOG set from the user's server.
        IJpoSet log = getPage().getMroSession().getUserServer().getJpoSet("COMMLOG");
        IJpo read = log.addJpo();
        read.setValue("OWNERTABLE", "BBOARD");
        // The event value is the message id, the same value generateFtlParams looks up as OWNERID.
        read.setValue("OWNERID", getCurEvent().getValue());
        log.save();
        // Returns 1 once the log row is saved; a failed save throws instead.
        return 1;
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
    public String getFootAlign() throws RemoteException, MroException {
        return "";
    }

    @Override
    public String getCenterStyle() throws RemoteException, MroException {
        return "";
    }

    public static BulletinBoard createBulletinBoard(ClientPage owner,
            Map<String, Object> map) {
        return null;
    }

    @SuppressWarnings("rawtypes")
    public Vector getResultSetAttributes() throws MroException {
        return null;
    }

    public void loadDate() throws java.io.IOException, MroException{
    }

    public void setQueryapp(String queryapp){
        this.queryapp = queryapp;
    }

    public void setQueryclausename(String queryclausename){
        this.queryclausename = queryclausename;
    }

    public int getRowstodisplay(){
        return rowstodisplay;
    }

    public void setRowstodisplay(int rowcount){
        this.rowstodisplay = rowcount;
    }
    
    public IJpoSet getBBDoclinks(long ownerid) throws MroException{
        return null;
    }
}
