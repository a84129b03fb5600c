/*
 * Plain holder that links an object's field to the name of the database sequence that supplies its
 * values, with its row id and rowstamp.
 */
package com.teldeto.mro.jpo.table;

import java.io.Serializable;

public class MroSequence implements Serializable {

	/**
	 * A boxed Long, so it can be null, unlike the primitive ids of MroTable and MroField.
	 */
	private Long sysSequenceid;
	private String objectname;
	private String fieldname;
	/**
	 * MroTable.getSeq gives this name for the field the sequence is stored under.
	 */
	private String sequencename;
	private String rowstamp;

	public String getRowstamp() {
		
		return rowstamp;
	}

	public String getObjectname() {
		
		return objectname;
	}

	public void setObjectname(String objectname) {
		
		this.objectname = objectname;
	}

	public void setRowstamp(String rowstamp) {
		
		this.rowstamp = rowstamp;
	}

	public String getFieldname() {
		
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		
		this.fieldname = fieldname;
	}

	public String getSequencename() {
		
		return sequencename;
	}

	public void setSequencename(String sequencename) {
		
		this.sequencename = sequencename;
	}

	public Long getSysSequenceid() {
		
		return sysSequenceid;
	}

	public void setSysSequenceid(Long sysSequenceid) {
		
		this.sysSequenceid = sysSequenceid;
	}

	
	
}
