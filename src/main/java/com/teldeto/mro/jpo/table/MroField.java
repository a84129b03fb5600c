package com.teldeto.mro.jpo.table;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable. A field referencing MroTable, as the thisTable accessors suggest, would bring the
 * whole table into a serialized field.
 */
public class MroField implements Serializable {

	public int getLength() {
		return 0;
	}

	public void setLength(int length) {
		

	}

	public String getLookupMap(String key) {
		
		return "";
	}

	public Map<String, String> getLookupMap() {
		
		return null;
	}

	public boolean isPersistent() {
		return false;
	}

	public String getObjectname() {
		
		return "";
	}

	public void setObjectname(String objectname) {
		

	}

	public String getDomainid() {
		
		return "";
	}

	public int getScale() {
		return 0;
	}

	public String getDescription() {
		
		return "";
	}

	public void setRequired(boolean b) {
		

	}

	public boolean isRequired() {
		return false;
	}

	public String getDefaultvalue() {
		
		return "";
	}

	public String getFieldname() {
		
		return "";
	}

	public String getFieldtype() {
		
		return "";
	}

	public String getClassname() {
		
		return "";
	}

	public boolean isSequence() {
		return false;
	}

	public void setScale(int i) {
		

	}

	public boolean isAutokey() {
		return false;
	}

	public String getTitle() {
		
		return "";
	}

	public void setTitle(String title) {
		

	}

	public boolean isPositive() {
		return false;
	}

	public void setDescription(String description) {
		

	}

	public String getSameastable() {
		
		return "";
	}

	public String getSameasfield() {
		
		return "";
	}

	public boolean isUserDefined() {
		return false;
	}

	public void setFieldname(String fieldname) {
		

	}

	public String getAutokeyname() {
		
		return "";
	}

	public void setAutokeyname(String autokeyname) {
		

	}

	public void setAutonum(boolean b) {
		

	}

	public void setClassname(String classname) {
		

	}

	public void setDefaultvalue(String defaultvalue) {
		

	}

	public void setDomainid(String domainid) {
		

	}

	public void setPositive(boolean positive) {
		

	}

	public void setFieldtype(String fieldtype) {
		

	}

	public MroTable getThisTable() {
		
		return null;
	}

	public void setPersistent(boolean persistent) {
		

	}

	public void setSameasfield(String sameasfield) {
		

	}

	public void setSameastable(String sameastable) {
		

	}

	public void setUserDefined(boolean userdefined) {
		

	}

	public boolean isMlinuse() {
		return false;
	}

	public void setMlinuse(boolean mlinuse) {
		

	}

	public long getSysFieldid() {
		return 0;
	}

	public void setSysFieldid(long sysFieldid) {
		

	}

	public String getSeqname() {
		
		return "";
	}

	public void setSeqname(String seqname) {
		

	}

	public void setThisTable(MroTable thisTable) {
		

	}

	public void addLookupMap(String key, String value) {
		

	}

	public String getAutokeysiteorgtype() {
		
		return "";
	}

	public void setAutokeysiteorgtype(String autokeysiteorgtype) {

	}

	public String getInnerValueAutokeySiteOrgType() {

		return "";
	}

	

}
