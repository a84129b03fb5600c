/*
 * Getter and setter pairs for name, location, longitude, latitude, remark, model, eqType and
 * tipCont. The class declares no fields, so each getter returns an empty string whatever was set,
 * and each setter keeps nothing.
 */
package com.teldeto.mro.app.gis;

public class GisInfo {
	public GisInfo() {
	}
	
	public String getName() {
		return "";
	}
	
	public String getLocation() {
		return "";
	}
	
	public void setName(String val) {
	}
	
	public void setLocation(String val) {
	}

	public String getLongitude() {
		return "";
	}
	
	public void setLongitude(String longitude) {
	}
	
	public String getLatitude() {
		return "";
	}
	
	public void setLatitude(String latitude) {
	}
	
	public String getRemark() {
		return "";
	}
	
	public void setRemark(String remark) {
	}
	
	public String getModel() {
		return "";
	}
	
	public void setModel(String model) {
	}
	
	public String getEqType() {
		return "";
	}
	
	public void setEqType(String eqType) {
	}
	
	public String getTipCont() {
		return "";
	}
	
	public void setTipCont(String tipCont) {
	}
}
