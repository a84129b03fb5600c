/*
 * Carries one field's metadata as plain properties, together with the table it belongs to and a
 * key-to-text lookup map kept in insertion order. Two flags are worked out, not stored: a field is
 * a sequence field when seqname is non-empty, and an autokey field when autokeyname is non-empty.
 * The table link is set by MroTable.addField, not by the code that builds the field. The autokey
 * site/org type is given as stored or translated, depending on whether a server with a domain
 * cache is running when it is asked for.
 */
package com.teldeto.mro.jpo.table;

import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.cache.SysDomainCache;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class MroField implements Serializable {

	private long sysFieldid;
	private String objectname;
	private String fieldname;
	private String title;
	private String description;
	private String fieldtype;
	private int length;
	private int scale;
	private boolean required;
	/**
	 * Fields start persistent; MroTable.getBaseFldNams lists only persistent fields, so clearing
	 * this keeps a field out of that list and out of the migration list built from it.
	 */
	private boolean persistent = true;
	private boolean positive;
	private boolean userDefined;
	private boolean mlinuse;
	private boolean autonum;
	private String defaultvalue;
	private String classname;
	private String domainid;
	private String sameastable;
	private String sameasfield;
	private String autokeyname;
	private String autokeysiteorgtype;
	private String seqname;
	/**
	 * MroTable.addField sets this, so a field added to a second table points at the last one.
	 */
	private MroTable thisTable;
	/**
	 * A repeated key from addLookupMap replaces its text but keeps its first position.
	 */
	private final Map<String, String> lookupMap = new LinkedHashMap<String, String>();

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		
		this.length = length;
	}

	/**
	 * Null both for a missing key and for a key stored with null text.
	 */
	public String getLookupMap(String key) {
		
		return lookupMap.get(key);
	}

	public Map<String, String> getLookupMap() {
		
		// The live map, not a copy.
		return lookupMap;
	}

	public boolean isPersistent() {
		return persistent;
	}

	public String getObjectname() {
		
		return objectname;
	}

	public void setObjectname(String objectname) {
		
		this.objectname = objectname;
	}

	public String getDomainid() {
		
		return domainid;
	}

	public int getScale() {
		return scale;
	}

	public String getDescription() {
		
		return description;
	}

	public void setRequired(boolean b) {
		
		required = b;
	}

	public boolean isRequired() {
		return required;
	}

	public String getDefaultvalue() {
		
		return defaultvalue;
	}

	public String getFieldname() {
		
		return fieldname;
	}

	public String getFieldtype() {
		
		return fieldtype;
	}

	public String getClassname() {
		
		return classname;
	}

	public boolean isSequence() {
		// Null and empty both mean no sequence.
		return seqname != null && !seqname.isEmpty();
	}

	public void setScale(int i) {
		
		scale = i;
	}

	public boolean isAutokey() {
		// Same rule as isSequence, applied to autokeyname.
		return autokeyname != null && !autokeyname.isEmpty();
	}

	public String getTitle() {
		
		return title;
	}

	public void setTitle(String title) {
		
		this.title = title;
	}

	public boolean isPositive() {
		return positive;
	}

	public void setDescription(String description) {
		
		this.description = description;
	}

	public String getSameastable() {
		
		return sameastable;
	}

	public String getSameasfield() {
		
		return sameasfield;
	}

	public boolean isUserDefined() {
		return userDefined;
	}

	public void setFieldname(String fieldname) {
		
		this.fieldname = fieldname;
	}

	public String getAutokeyname() {
		
		return autokeyname;
	}

	public void setAutokeyname(String autokeyname) {
		
		this.autokeyname = autokeyname;
	}

	public void setAutonum(boolean b) {
		
		autonum = b;
	}

	public void setClassname(String classname) {
		
		this.classname = classname;
	}

	public void setDefaultvalue(String defaultvalue) {
		
		this.defaultvalue = defaultvalue;
	}

	public void setDomainid(String domainid) {
		
		this.domainid = domainid;
	}

	public void setPositive(boolean positive) {
		
		this.positive = positive;
	}

	public void setFieldtype(String fieldtype) {
		
		this.fieldtype = fieldtype;
	}

	public MroTable getThisTable() {
		
		return thisTable;
	}

	public void setPersistent(boolean persistent) {
		
		this.persistent = persistent;
	}

	public void setSameasfield(String sameasfield) {
		
		this.sameasfield = sameasfield;
	}

	public void setSameastable(String sameastable) {
		
		this.sameastable = sameastable;
	}

	public void setUserDefined(boolean userdefined) {
		
		this.userDefined = userdefined;
	}

	public boolean isMlinuse() {
		return mlinuse;
	}

	public void setMlinuse(boolean mlinuse) {
		
		this.mlinuse = mlinuse;
	}

	public long getSysFieldid() {
		return sysFieldid;
	}

	public void setSysFieldid(long sysFieldid) {
		
		this.sysFieldid = sysFieldid;
	}

	public String getSeqname() {
		
		return seqname;
	}

	public void setSeqname(String seqname) {
		
		this.seqname = seqname;
	}

	public void setThisTable(MroTable thisTable) {
		
		this.thisTable = thisTable;
	}

	public void addLookupMap(String key, String value) {
		
		lookupMap.put(key, value);
	}

	public String getAutokeysiteorgtype() {
		
		return autokeysiteorgtype;
	}

	public void setAutokeysiteorgtype(String autokeysiteorgtype) {
		this.autokeysiteorgtype = autokeysiteorgtype;
	}

	public String getInnerValueAutokeySiteOrgType() {
		// the site/org type is a value of the ORGTYPE domain; without a server or a translation it stays as it is
		MroServer server = MroServer.getMroServer();
		// The server is looked up again on every call, and the translation is never stored in the
		// field.
		SysDomainCache domains = server == null ? null : server.getSysDomainCache();
		// A null result falls back to the raw value, so the caller may still get null when
		// autokeysiteorgtype is null.
		String inner = domains == null ? null : domains.getInnerValue("ORGTYPE", autokeysiteorgtype);
		return inner == null ? autokeysiteorgtype : inner;
	}

	

}
