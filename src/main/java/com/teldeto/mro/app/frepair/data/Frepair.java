package com.teldeto.mro.app.frepair.data;

import com.teldeto.mro.app.asset.data.AssetTransSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

import java.sql.SQLException;
import java.util.Date;

/**
 * Repair record; its status and asset operations change no data.
 */
public class Frepair extends Jpo
    implements IJpo
{

    public Frepair()
    { 
    }

    public void init()
        throws MroException
    {
    }

    /**
     * Always returns null, so callers must handle a null copy.
     */
    public IJpo duplicate(long workflowId)
        throws MroException
    {
       
    	return null;
    }
    
    /**
     * Takes a name, date and memo, but records nothing.
     */
    public void changeStatus(String ptName,Date trnDate,String memo)throws MroException{
   
  }

    public void changeStatusAndMoveAsset()
        throws MroException, SQLException
    {
    }

    public void returnAsset()
        throws MroException, SQLException
    {
    }

    /**
     * Always returns false, whatever transaction set is given.
     */
    public boolean isMoved(AssetTransSet assetTransSet)
        throws MroException
    {
        return false;
    }

    /**
     * Does not call the parent, so no record is removed.
     */
    public void delete()
        throws MroException
    {
      
    }
}
