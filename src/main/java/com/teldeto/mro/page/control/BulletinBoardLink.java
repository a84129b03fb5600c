package com.teldeto.mro.page.control;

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
        
    }
    
    /**
     * Returns 0 whatever messages exist.
     */
    public int getMsgCount() throws MroException{
        return 0;
    }
}
