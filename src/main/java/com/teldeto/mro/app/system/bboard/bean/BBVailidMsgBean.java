package com.teldeto.mro.app.system.bboard.bean;

import com.teldeto.mro.app.system.bboard.data.BBoardSet;
import com.teldeto.mro.controller.BulletinBoardBean;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.exception.MroException;

/**
 * BBVailidMsgBean
 */
public class BBVailidMsgBean extends BulletinBoardBean
{
    
    /**
     * BBVailidMsgBean.
     * <p>
     * BBVailidMsgBean.
     * 
     */
    public BBVailidMsgBean()
    {
        super();
    }
    
    /** The messages valid for the user: active, for the user's audience (BBoardSet.getBBoardSet). */
    @Override
    public IJpoSet getCurJpoSet(String key, String app)
        throws MroException
    {
        return ((BBoardSet) mroSession.getUserServer().getJpoSet("BBOARD")).getBBoardSet();
    }

    /**
     * buildJpoSet
     * 
     * @exception MroException
     */
    @Override
    public void buildJpoSet()
        throws MroException
    {
        // TODO 自动生成方法存根
        jpoSet = getCurJpoSet(null, null);
        
    }
    
}
