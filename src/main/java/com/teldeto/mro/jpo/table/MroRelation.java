package com.teldeto.mro.jpo.table;

import java.io.Serializable;

/**
 * Serializable, so any field added here must be serializable or marked transient.
 */
public class MroRelation implements Serializable{

	public String getName() {
		
		return "";
	}

	public String getParent() {
		
		return "";
	}

	public void setName(String name) {
		

	}

	public void setParent(String parent) {
		

	}

	public String getRowstamp() {
		
		return "";
	}

	public String getChild() {
		
		return "";
	}

	public String getWhereclause() {
		
		return "";
	}

	public void setRowstamp(String rowstamp) {
		

	}

	public String getDescription() {
		
		return "";
	}

	public void setDescription(String description) {
		

	}

	public void setChild(String child) {
		

	}

	public void setWhereclause(String whereclause) {
		

	}

	public long getSysRelationid() {
		
		return 0;
	}

	public void setSysRelationid(long sysRelationid) {
		

	}
	
	

}
