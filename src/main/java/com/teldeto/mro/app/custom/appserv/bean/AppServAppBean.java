package com.teldeto.mro.app.custom.appserv.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

/**
 * App bean for the service app; the asset given to a request joins its assets.
 */
public class AppServAppBean extends AppBean {

    /**
     * The asset given to the request joins the request's assets, once.
     */
    @Override
    protected void afterSetValue(String argField) throws MroException {
        IJpo request = getJpo();
        if ("ASSETNUM".equalsIgnoreCase(argField) && request != null && !request.isNull("ASSETNUM")) {
            IJpoSet assets = request.getJpoSet("ASSETS");
            if (assets.getJpoByValue("ASSETNUM", request.getString("ASSETNUM")) == null) {
                assets.addJpo().setValue("ASSETNUM", request.getString("ASSETNUM"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
    }

    /** A copy through the request's own duplicate, which copies its assets. */
    @Override
    public void duplicate() throws MroException {
        if (getJpo() != null) {
            getJpo().duplicate();
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }
}
