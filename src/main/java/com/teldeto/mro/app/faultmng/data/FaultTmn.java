package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class FaultTmn extends Jpo
{
	public FaultTmn(){
		
	}

	@Override
	public void beforeSave() throws MroException {
		
		super.beforeSave();
	  
	}

	/**
	 * Runs the delete check first, so an exception it throws stops the delete.
	 */
	public void delete(long l) throws MroException {
		checkDelete();
		super.delete(l);
		
	}
	
    /**
     * Throws nothing, so every delete is allowed.
     */
    public void checkDelete() throws MroException
    {
    	 
    }
}
