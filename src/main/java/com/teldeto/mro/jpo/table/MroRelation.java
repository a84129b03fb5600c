/*
 * Plain holder for one named relation between a parent and a child object, with its where clause,
 * description and rowstamp.
 */
package com.teldeto.mro.jpo.table;

import java.io.Serializable;

public class MroRelation implements Serializable{

	private long sysRelationid;
	/**
	 * MroTable.addRelation keys relations by this name in upper case, so it must be set before the
	 * relation is added, and getRelation then finds it in any case.
	 */
	private String name;
	private String parent;
	private String child;
	private String whereclause;
	private String description;
	private String rowstamp;

	public String getName() {
		
		return name;
	}

	public String getParent() {
		
		return parent;
	}

	public void setName(String name) {
		
		this.name = name;
	}

	public void setParent(String parent) {
		
		this.parent = parent;
	}

	public String getRowstamp() {
		
		return rowstamp;
	}

	public String getChild() {
		
		return child;
	}

	public String getWhereclause() {
		
		return whereclause;
	}

	public void setRowstamp(String rowstamp) {
		
		this.rowstamp = rowstamp;
	}

	public String getDescription() {
		
		return description;
	}

	public void setDescription(String description) {
		
		this.description = description;
	}

	public void setChild(String child) {
		
		this.child = child;
	}

	public void setWhereclause(String whereclause) {
		
		this.whereclause = whereclause;
	}

	public long getSysRelationid() {
		
		return sysRelationid;
	}

	public void setSysRelationid(long sysRelationid) {
		
		this.sysRelationid = sysRelationid;
	}
	
	

}
