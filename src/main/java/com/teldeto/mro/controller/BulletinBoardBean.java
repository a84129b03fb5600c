package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The bulletin board's messages (BBOARD): the active ones, newest first, shown from POSTDATE until EXPIREDATE.
 */
public class BulletinBoardBean extends DataBean {


    @Override
    public void buildJpoSet() throws MroException {
        jpoSet = getCurJpoSet(null, null);
    }

    /** The active messages, newest first; key and app choose nothing. */
    public IJpoSet getCurJpoSet(String key, String app) throws MroException {
        IJpoSet set = mroSession.getUserServer().getJpoSet("BBOARD");
        set.setUserWhere("STATUS = 'ACTIVE'");
        set.setOrderBy("POSTDATE desc");
        return set;
    }

    /** The messages, read anew, whose time has come (POSTDATE) and not passed (EXPIREDATE). */
    public List<IJpo> getMessages() throws MroException {
        Date now = mroSession.getUserServer().getDate();
        List<IJpo> messages = new ArrayList<IJpo>();
        jpoSet = getCurJpoSet(null, null);
        for (int i = 0; jpoSet.getJpo(i) != null; i++) {
            Date post = jpoSet.getJpo(i).getDate("POSTDATE");
            Date expire = jpoSet.getJpo(i).getDate("EXPIREDATE");
            if ((post == null || !post.after(now)) && (expire == null || expire.after(now))) {
                messages.add(jpoSet.getJpo(i));
            }
        }
        return messages;
    }

    public void closeInbox() {
    }
}
