package com.teldeto.mro.jpo.table;

import com.teldeto.mro.jpo.IJpo;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

/**
 * Serializable, so any field added here must be serializable or marked transient.
 */
public class MroDomain implements Serializable {

	public String getInnerValue(String exval) {
		
		return "";
	}

	public String getInnerValue(String tablename, String fieldname, String exval) {
		
		return "";
	}

	public String getInnerValue(String tablename, IJpo jpo) {
		
		return "";
	}

	public String getExternalValue(String tablename, String fieldname, String inval) {
		
		return "";
	}

	public String getExternalValue(String tablename, IJpo jpo) {
		
		return "";
	}

	public String getExternalValues(String tablename, String fieldname, String inval) {
		
		return "";
	}

	public String getExternalValues(String tablename) {
		
		return "";
	}

	public String getExternalValues(String tablename, IJpo jpo) {
		
		return "";
	}

	public String getMroType() {
		
		return "";
	}

	public String getDomainid() {
		
		return "";
	}

	public String getDomaintype() {
		
		return "";
	}

	public String getDescription() {
		
		return "";
	}

	public long getInternal() {
		
		return 0;
	}

	public long getScale() {
		
		return 0;
	}

	public long getLength() {
		return 0;
	}

	public String getExternalValueByValueId(String tablename) {
		
		return "";
	}

	public List<Map<String, Object>> getValue() {
		
		return null;
	}

	public void setLength(int i) {
		

	}

	public void setScale(int scale2) {
		

	}

	public void setInternal(long interna) {
		

	}

	public void setDescription(String description2) {
		

	}

	public void addValue(ResultSet rs) {
		

	}

	public void addValue(IJpo indto) {
		

	}

	public void setDomainid(String domainid) {
		

	}

	public boolean isSynDomain() {
		return false;
	}

	public void setDomaintype(String aliasdomain) {
		

	}

	public void setMrotype(String default1) {
		

	}

	/**
	 * Non-static inner class, so each DomainValue holds a reference to its enclosing MroDomain.
	 * Serializing a DomainValue also pulls in that MroDomain.
	 */
	public class DomainValue {
	}

}
