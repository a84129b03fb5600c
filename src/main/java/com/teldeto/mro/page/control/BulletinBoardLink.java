/*
 * Shows how many current bulletin board messages there are. generateFtlParams puts the number from
 * getMsgCount under count, or 0 when reading fails. getMsgCount builds a BulletinBoardBean for the
 * page's session and counts its messages.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.BulletinBoardBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * 留言板的关联功能
 *
 */
public class BulletinBoardLink extends PageControl{

    public BulletinBoardLink(ClientPage owner, Element xmlNode) {
        super(owner, xmlNode);
    }
    
    public BulletinBoardLink(ClientPage owner) {
    }

    @Override
    public void initialize() {
    }

    @Override
    public void loadData() throws java.io.IOException, MroException{
    }
    
    protected void generateFtlParams() {
        
        try {
            ftlParams.put("count", getMsgCount());
        } catch (MroException e) {
            ftlParams.put("count", 0);
        }
    }
    
    /**
     * The number of current bulletin board messages.
     */
    public int getMsgCount() throws MroException{
        // A new bean on every call, so the count is read again for each render and never cached.
        BulletinBoardBean bean = new BulletinBoardBean();
        bean.setupBean(getPage().getMroSession(), getPage(), null);
        return bean.getMessages().size();
    }
}
