package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

/**
 * BBoardSet
 */
public class BBoardSet extends JpoSet
{
    
    /**
     * BBoardSet.
     * <p>
     * BBoardSet.
     * 
     */
    public BBoardSet()
    {
        super();
    }
    
    
    /**
     * getJpoInstance
     * 
     * @return BBoard
     */
    @Override
    public BBoard getJpoInstance()
    {
        
        return new BBoard();
    }
    
    
    /**
     * getBBoardSet
     * 
     * @return IJpoSet
     * @exception MroException
     */
    public IJpoSet getBBoardSet()
        throws MroException
    {
        // TODO 自动生成方法存根
        return null;
    }
    
}
