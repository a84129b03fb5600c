/*
 * Holds one table's metadata and owns its fields, relations and sequences in three
 * insertion-ordered maps keyed by upper-cased name, so lookups ignore case. addField also links
 * the field back to this table and turns on row stamping for a ROWSTAMP field. The derived lists
 * build on each other: base fields are the persistent ones, and migration fields are base fields
 * minus the primary key and ROWSTAMP. The primary-key sequence is found under the primary key
 * column name.
 */
package com.teldeto.mro.jpo.table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MroTable implements Serializable {

	/**
	 * Null until it is set; getPrimaryKeyColName then falls back to the object name plus ID.
	 */
	private String primaryKeyColName;

	private long sysTableid;
	private String objectname;
	private String description;
	private String classname;
	private String siteorgtype;
	private boolean persistent = true;
	private boolean view;
	private String viewfrom;
	private String viewwhere;
	private boolean userDefined;
	private boolean imp;
	private boolean inter;
	private boolean langtable;
	private boolean createlang;
	private boolean rowStamping;
	private String rowstamp;
	private final Map<String, MroField> fields = new LinkedHashMap<String, MroField>();
	private final Map<String, MroRelation> relations = new LinkedHashMap<String, MroRelation>();
	private final Map<String, MroSequence> seqs = new LinkedHashMap<String, MroSequence>();

	public MroField getField(String fieldName) {
		
		// Keys were upper-cased on insert, so "assetnum" finds the field added as "ASSETNUM"; a
		// null name gives null.
		return fieldName == null ? null : fields.get(fieldName.toUpperCase());
	}

	public List<MroField> getFields() {
		
		// A new list on each call, so adding to it leaves the table unchanged; the fields in it
		// are the table's own objects.
		return new ArrayList<MroField>(fields.values());
	}

	public boolean isPersistent() {
		
		return persistent;
	}

	public String getRowstamp() {
		
		return rowstamp;
	}

	public String getObjectname() {
		
		return objectname;
	}

	public void setObjectname(String objectname) {
		
		this.objectname = objectname;
	}

	public String[] getAllFldNams() {
		
		// Includes non-persistent fields, in the order they were added.
		return fields.keySet().toArray(new String[0]);
	}

	public MroRelation getRelation(String relationName) {
		
		return relationName == null ? null : relations.get(relationName.toUpperCase());
	}

	public String[] getBaseFldNams() {
		
		List<String> names = new ArrayList<String>();
		for (Map.Entry<String, MroField> e : fields.entrySet()) {
			if (e.getValue().isPersistent()) {
				names.add(e.getKey());
			}
		}
		return names.toArray(new String[0]);
	}

	public void addField(MroField fld) {
		
		// A field whose upper-cased name is already present replaces the old one but keeps its
		// first position; a null field name throws NullPointerException.
		fields.put(fld.getFieldname().toUpperCase(), fld);
		fld.setThisTable(this);
		// Only switches row stamping on; setRowStamping is the one way to clear it.
		if ("ROWSTAMP".equalsIgnoreCase(fld.getFieldname())) {
			rowStamping = true;
		}
	}

	public void setRowstamp(String rowstamp) {
		
		this.rowstamp = rowstamp;
	}

	public String getDescription() {
		
		return description;
	}

	public String getSiteorgtype() {
		
		return siteorgtype;
	}

	public boolean isRowStamping() {
		
		return rowStamping;
	}

	public String getClassname() {
		
		return classname;
	}

	public String getSeq(String fieldname) {
		
		// putSeq upper-cases the keys too; a null name or a field without a sequence gives null.
		MroSequence s = fieldname == null ? null : seqs.get(fieldname.toUpperCase());
		return s == null ? null : s.getSequencename();
	}

	public String getPrimaryKeyColName() {
	    // With objectname "ASSET" and nothing set, this gives "ASSETID".
	    return primaryKeyColName != null ? primaryKeyColName : objectname + "ID";
	}

	public boolean isView() {
		return view;
	}

	public void setDescription(String description) {
		
		this.description = description;
	}

	public boolean isUserDefined() {
		
		return userDefined;
	}

	public void setClassname(String classname) {
		
		this.classname = classname;
	}

	public void setPersistent(boolean persistent) {
		
		this.persistent = persistent;
	}

	public void setUserDefined(boolean userdefined) {
		
		this.userDefined = userdefined;
	}

	public boolean isImp() {
		return imp;
	}

	public void setImp(boolean imp) {
		
		this.imp = imp;
	}

	public void setView(boolean view) {
		
		this.view = view;
	}

	public String getViewfrom() {
		
		return viewfrom;
	}

	public void setViewfrom(String viewfrom) {
		
		this.viewfrom = viewfrom;
	}

	public String getViewwhere() {
		
		return viewwhere;
	}

	public void setViewwhere(String viewwhere) {
		
		this.viewwhere = viewwhere;
	}

	public void setSiteorgtype(String siteorgtype) {
		
		this.siteorgtype = siteorgtype;
	}

	public boolean isInter() {
		return inter;
	}

	public void setInter(boolean inter) {
		
		this.inter = inter;
	}

	public long getSysTableid() {
		
		return sysTableid;
	}

	public void setSysTableid(long sysTableid) {
		
		this.sysTableid = sysTableid;
	}

	public boolean isLangtable() {
		return langtable;
	}

	public void setLangtable(boolean langtable) {
		
		this.langtable = langtable;
	}

	public boolean isCreatelang() {
		return createlang;
	}

	public void setCreatelang(boolean createlang) {
		
		this.createlang = createlang;
	}

	public void addRelation(MroRelation relation) {
		
		relations.put(relation.getName().toUpperCase(), relation);
	}

	public Map<String, MroRelation> getRelations() {
		
		// The live map, not a copy.
		return relations;
	}

	public String getPrimaryKeySequence() {
		
		// For example, this gives the sequence put under "ASSETID" when that is the key column.
		return getSeq(getPrimaryKeyColName());
	}

	public void putSeq(String fieldname, MroSequence s) {
		
		seqs.put(fieldname.toUpperCase(), s);
	}

	public Map<String, MroSequence> getSeqs() {
		
		return seqs;
	}

	public String[] getMigrationFldNams() {
		
		// the id and the stamp are given anew where the rows are carried to
		List<String> names = new ArrayList<String>(Arrays.asList(getBaseFldNams()));
		// Removes by exact string, so it relies on field keys being upper case; a key name that is
		// not among the base fields leaves the list as it is.
		names.remove(getPrimaryKeyColName());
		names.remove("ROWSTAMP");
		return names.toArray(new String[0]);
	}

	public void setRowStamping(boolean b) {
		
		rowStamping = b;
	}


	public void setPrimaryKeyColName(String primaryKeyColName) {
		// Stored upper-cased to match the field keys; null brings back the objectname plus ID
		// fallback.
		this.primaryKeyColName = primaryKeyColName == null ? null : primaryKeyColName.toUpperCase();
	}
}
