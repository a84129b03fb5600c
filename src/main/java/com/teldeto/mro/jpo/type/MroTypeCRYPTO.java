package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

public class MroTypeCRYPTO extends MroTypeALN {
	
	public byte [] bytesValue;
	
	public MroTypeCRYPTO(){
		super();
	}

	/**
	 * equals and hashCode are overridden as a pair. Keep them consistent.
	 */
	public boolean equals(Object obj) {
        return false;
    }

    public int hashCode() {
        return 0;
    }

    public void setValue(MroType mv) throws MroException {
    	
    }

    public int getType() {
        return 0;
    }

    public Object cloneType() {
        return null;
        }

    public void setValue(byte[] arrays) throws MroException {
   
    }

    public void setValue(String cryptStr) throws MroException {
    	
    }
    
    protected void checkLength(String s) throws MroException {
    	
    }


    public byte[] asBytes() throws MroException {
    	return null;		
	}
    

}
