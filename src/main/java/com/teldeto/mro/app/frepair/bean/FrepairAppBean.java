package com.teldeto.mro.app.frepair.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Application bean for repair actions; each action returns 0.
 */
public class FrepairAppBean extends AppBean
{

    public FrepairAppBean()
    {
    }

    /**
     * Changes no status and always returns 0.
     */
    public int STATUS()
        throws MroException
    {
      
    	return 0;
    }

    /**
     * Moves no asset and always returns 0.
     */
    public int MOVEFR()
        throws MroException, SQLException, IOException
    {
        
      

        return 0;
    }

    /**
     * Returns no asset and always returns 0.
     */
    public int RETURNFR()
        throws MroException, SQLException, IOException
    {
    

        return 0;
    }
}
