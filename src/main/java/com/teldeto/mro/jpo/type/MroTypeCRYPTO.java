/*
 * Keeps the decoded bytes next to their text, so ALN's storage, equality and hashing apply to the
 * text.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Base64;


/**
 * Bytes, held as their Base64 text: setValue(String) and asString take that text.
 */
public class MroTypeCRYPTO extends MroTypeALN {
	
	public byte [] bytesValue;
	
	public MroTypeCRYPTO(){
		super();
	}

	public boolean equals(Object obj) {
        // Equal Base64 texts are equal bytes.
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }

    public void setValue(MroType mv) throws MroException {
    	// Copies the other value's bytes, so a copy is made from bytes, not by parsing its text
    	// again.
    	setValue(mv.asBytes());
    }

    public int getType() {
        return MroTypeFormat.CRYPTO;
    }

    public Object cloneType() {
        return copyType();
        }

    public void setValue(byte[] arrays) throws MroException {
    	// The Base64 text goes through ALN's setValue, so checkLength runs on it; empty bytes
    	// encode to "" and so become null.
    	super.setValue(arrays == null ? null : Base64.getEncoder().encodeToString(arrays));
    	// Set only after the text is accepted, so a failed check leaves both fields as they were.
    	bytesValue = isNull ? null : arrays;
    }

    public void setValue(String cryptStr) throws MroException {
    	try {
    		// The text is trimmed and decoded first; bad Base64 throws "invalidcrypto" with the
    		// original text.
    		setValue(cryptStr == null ? null : Base64.getDecoder().decode(cryptStr.trim()));
    	} catch (IllegalArgumentException e) {
    		throw new MroException("system", "invalidcrypto", new Object[] { cryptStr });
    	}
    }
    
    /** maxLength counts the bytes, not their longer Base64 text. */
    protected void checkLength(String s) throws MroException {
    	if (maxLength > 0 && Base64.getDecoder().decode(s).length > maxLength)
    		throw new MroException("system", "toolong", new Object[] { s, maxLength });
    }


    public byte[] asBytes() throws MroException {
    	return isNull ? null : bytesValue;
	}
    

}
