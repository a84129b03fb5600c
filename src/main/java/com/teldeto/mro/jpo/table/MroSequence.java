package com.teldeto.mro.jpo.table;

import java.io.Serializable;

public class MroSequence implements Serializable {

	public String getRowstamp() {
		
		return "";
	}

	public String getObjectname() {
		
		return "";
	}

	public void setObjectname(String objectname) {
		

	}

	public void setRowstamp(String rowstamp) {
		

	}

	public String getFieldname() {
		
		return "";
	}

	public void setFieldname(String fieldname) {
		

	}

	public String getSequencename() {
		
		return "";
	}

	public void setSequencename(String sequencename) {
		

	}

	/**
	 * Uses a boxed Long rather than a primitive, so callers must handle a null id.
	 */
	public Long getSysSequenceid() {
		
		return null;
	}

	public void setSysSequenceid(Long sysSequenceid) {
		
		
	}

	
	
}
