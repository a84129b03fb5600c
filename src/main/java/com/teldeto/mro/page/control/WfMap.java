package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * <p>
 * Title: 流程图图片(流程图)
 * </p>
 *
 */
public class WfMap extends PageControl  {
    private String imgSrc;


    /**
     * page and xml are not stored.
     */
    public WfMap(ClientPage page, Element xml) {
    }

    @Override
    public void beforeCtrlParse() throws MroException {

    }

    @Override
    public void initialize() {
    }

    /**
     * getWidth, getHeight and getImgSrc return empty strings; setImgSrc does not change what
     * getImgSrc returns.
     */
    public String getWidth() {
        return "";
    }

    public String getHeight() {
        return "";
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }
}
