package com.teldeto.mro.app.system.signature.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

/**
 * Query record; its add, init and checkMethod overrides take no action, so no method call is
 * refused here.
 */
public class Query extends Jpo  {
    
    
    /**
     * The Constructor.
     */
    public Query() {
        // Delegates all setup to Jpo.
        super();
    }
    
    /**
     * Performs post add routine.
     */
    @Override
    public void add() throws MroException {
    }
    
    /**
     * Performs post init field routine.
     */ 
    @Override
    public void init() throws MroException {
    }
    
    /**
     * Performs delete.
     */
     @Override
     public void delete() throws MroException {
        super.delete();
    }
     
     /**
      * Performs appropriate undelete logic.
      */
     @Override
     public void undelete() throws MroException {
        super.undelete();
     }
	
	 /**
	  * Checks for additional methods authorization.
	  */
     @Override
     public void checkMethod(String method) throws MroException {
	 }
	 
    /** 	
     * Get valid-use-for queries.
     */
    public IJpoSet getDefaultQuerySet(boolean isAnyApp) throws MroException {
    	// Returns null whether isAnyApp is true or false, so callers must check for null.
    	return null;
    }
    
    
}
