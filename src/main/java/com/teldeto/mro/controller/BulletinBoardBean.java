package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

/**
 * Its build step loads nothing and getCurJpoSet returns null for every key and app.
 */
@SuppressWarnings("serial")
public class BulletinBoardBean extends DataBean {

    @Override
    public void buildJpoSet() throws MroException {
    }

    public IJpoSet getCurJpoSet(String key, String app) throws MroException {
        return null;
    }

    public void closeInbox() {
    }
}
