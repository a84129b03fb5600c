/*
 * Site field of a group. Its value list is the SITE object, getList defers to JpoField, and action
 * is overridden to do nothing.
 */
package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 对安全组中站点的扩展
 */
public class FldSiteid extends JpoField {

    public FldSiteid() {
    }

    @Override
	public void init()
            throws MroException {

		setListObject("SITE");
    }

    /**
     * Empty, so setting a site triggers no follow-up.
     */
    @Override
    public void action()
            throws MroException {

    }

    @Override
	public IJpoSet getList()
            throws MroException {

        return super.getList();
    }
}
