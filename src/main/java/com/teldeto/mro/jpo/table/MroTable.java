package com.teldeto.mro.jpo.table;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable. Fields, relations and sequences are exposed as MroField, MroRelation and
 * MroSequence, which are all Serializable too.
 */
public class MroTable implements Serializable {

	public MroField getField(String listagefieldListprt) {
		
		return null;
	}

	public List<MroField> getFields() {
		
		return null;
	}

	public boolean isPersistent() {
		
		return false;
	}

	public String getRowstamp() {
		
		return "";
	}

	public String getObjectname() {
		
		return "";
	}

	public void setObjectname(String objectname) {
		

	}

	public String[] getAllFldNams() {
		
		return null;
	}

	public MroRelation getRelation(String relationMSYSIdxField) {
		
		return null;
	}

	public String[] getBaseFldNams() {
		
		return null;
	}

	public void addField(MroField fld) {
		

	}

	public void setRowstamp(String rowstamp) {
		

	}

	public String getDescription() {
		
		return "";
	}

	public String getSiteorgtype() {
		
		return "";
	}

	public boolean isRowStamping() {
		
		return false;
	}

	public String getClassname() {
		
		return "";
	}

	public String getSeq(String fieldname) {
		
		return "";
	}

	public String getPrimaryKeyColName() {
		
		return "";
	}

	public boolean isView() {
		return false;
	}

	public void setDescription(String description) {
		

	}

	public boolean isUserDefined() {
		
		return false;
	}

	public void setClassname(String classname) {
		

	}

	public void setPersistent(boolean persistent) {
		

	}

	public void setUserDefined(boolean userdefined) {
		

	}

	public boolean isImp() {
		return false;
	}

	public void setImp(boolean imp) {
		

	}

	public void setView(boolean view) {
		

	}

	public String getViewfrom() {
		
		return "";
	}

	public void setViewfrom(String viewfrom) {
		

	}

	public String getViewwhere() {
		
		return "";
	}

	public void setViewwhere(String viewwhere) {
		

	}

	public void setSiteorgtype(String entitysite) {
		

	}

	public boolean isInter() {
		return false;
	}

	public void setInter(boolean inter) {
		

	}

	public long getSysTableid() {
		
		return 0;
	}

	public void setSysTableid(long sysTableid) {
		

	}

	public boolean isLangtable() {
		return false;
	}

	public void setLangtable(boolean langtable) {
		

	}

	public boolean isCreatelang() {
		return false;
	}

	public void setCreatelang(boolean createlang) {
		

	}

	public void addRelation(MroRelation relation) {
		

	}

	public Map<String, MroRelation> getRelations() {
		
		return null;
	}

	public String getPrimaryKeySequence() {
		
		return "";
	}

	public void putSeq(String fieldname, MroSequence s) {
		

	}

	public Map<String, MroSequence> getSeqs() {
		
		return null;
	}

	public String[] getMigrationFldNams() {
		
		return null;
	}

	public void setRowStamping(boolean b) {
		

	}

}
