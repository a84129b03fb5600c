/*
 * An item-number field of a location whose getList returns null and whose init does nothing.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLocationsItemNum extends JpoField
{
    
    @Override
    public IJpoSet getList() throws MroException
    {
        return null;
    }
    
    @Override
    public void init() throws MroException
    {
    
    }
    
}
