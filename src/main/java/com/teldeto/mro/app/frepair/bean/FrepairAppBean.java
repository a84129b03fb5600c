/*
 * Application bean for repairs: its actions open the status dialog, send the asset to repair,
 * bring it back and copy a repair. MOVEFR and RETURNFR each change the Frepair record and save,
 * then reset its ASSETTRANS set and the sub data sources, so the pages reread the moves just
 * saved.
 */
package com.teldeto.mro.app.frepair.bean;

import com.teldeto.mro.app.frepair.data.Frepair;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.sql.SQLException;

public class FrepairAppBean extends AppBean
{

    public FrepairAppBean()
    {
    }

    /**
     * Opens the status dialog; returns 0.
     */
    public int STATUS()
        throws MroException
    {
      
        try
        {
            loadDialog("status");
        }
        catch (IOException e)
        {
            // Wraps the IOException from loading the dialog, so the method throws only
            // MroException.
            throw new MroException("system", "ioerror", e);
        }
    	return 0;
    }

    /**
     * Sends the asset to repair and saves; returns 0.
     */
    public int MOVEFR()
        throws MroException, SQLException, IOException
    {
        
      
        ((Frepair) getJpo()).changeStatusAndMoveAsset();
        save();
        // Reset after save, so the moves read again include the one the save wrote.
        getJpo().getJpoSet("ASSETTRANS").reset();
        resetSubDataSrcs();

        return 0;
    }

    /**
     * Returns the asset from repair and saves; returns 0.
     */
    public int RETURNFR()
        throws MroException, SQLException, IOException
    {
    
        ((Frepair) getJpo()).returnAsset();
        save();
        getJpo().getJpoSet("ASSETTRANS").reset();
        resetSubDataSrcs();

        return 0;
    }

    /** A copy through the repair's own duplicate. */
    @Override
    public void duplicate() throws MroException
    {
        if (getJpo() != null)
        {
            getJpo().duplicate();
            // Points the bean at the set's current index once the copy is made.
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }
}
