/*
 * Holds one domain's definition and its value rows, and translates between the VALUE users see and
 * the stored INNERVALUE. Rows enter through addValue, from a JDBC ResultSet or an IJpo, and each
 * copies the same seven columns into a map. Every lookup then scans those maps in insertion order
 * and returns the first row that fits the ORGID and SITEID filters. The IJpo overloads read the
 * filters from the record.
 */
package com.teldeto.mro.jpo.table;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MroDomain implements Serializable {

	/** DOMAINTYPE of a synonym domain: VALUE is what users see, INNERVALUE what the code checks. */
	public static final String SYNONYM = "SYNONYM";

	/**
	 * These are the keys of every row map, each held as a string; translate, fits and
	 * getExternalValueByValueId read them.
	 */
	private static final String[] VALUE_COLUMNS = { "SYS_DOMAINVALUEID", "VALUE", "INNERVALUE", "DESCRIPTION", "SEQNO", "ORGID", "SITEID" };

	private String domainid;
	private String domaintype;
	private String mrotype;
	private String description;
	private long internal;
	private long scale;
	private long length;
	private final List<Map<String, Object>> values = new ArrayList<Map<String, Object>>();

	// The three-string forms take the ORGID and SITEID a value row must fit (a row without them fits any).
	private String translate(boolean toInner, String value, String orgid, String siteid) {
		for (Map<String, Object> v : values) {
			Object ext = v.get("VALUE");
			// A row without INNERVALUE maps its VALUE to itself both ways, so "OPEN" with a null
			// INNERVALUE translates to "OPEN".
			Object in = v.get("INNERVALUE") == null ? ext : v.get("INNERVALUE");
			// A null value never matches, and the first fitting row wins, so later rows with the
			// same value are never returned.
			if (value != null && value.equals(toInner ? ext : in) && fits(v.get("ORGID"), orgid) && fits(v.get("SITEID"), siteid)) {
				return (String) (toInner ? in : ext);
			}
		}
		return null;
	}

	private static boolean fits(Object rowValue, String wanted) {
		// A null or empty filter, or a row with no org or site, fits anything; otherwise the
		// strings must be equal, case-sensitively.
		return rowValue == null || wanted == null || wanted.isEmpty() || rowValue.equals(wanted);
	}

	private static String str(IJpo jpo, String name) {
		try {
			// A null record, or a MroException while reading, gives null, which fits then treats
			// as no filter.
			return jpo == null ? null : jpo.getString(name);
		} catch (MroException e) {
			return null;
		}
	}

	public String getInnerValue(String exval) {
		
		return getInnerValue(null, null, exval);
	}

	public String getInnerValue(String orgid, String siteid, String exval) {
		
		return translate(true, exval, orgid, siteid);
	}

	public String getInnerValue(String exval, IJpo jpo) {
		
		return getInnerValue(str(jpo, "ORGID"), str(jpo, "SITEID"), exval);
	}

	public String getExternalValue(String orgid, String siteid, String inval) {
		
		return translate(false, inval, orgid, siteid);
	}

	public String getExternalValue(String inval, IJpo jpo) {
		
		return getExternalValue(str(jpo, "ORGID"), str(jpo, "SITEID"), inval);
	}

	public String getExternalValues(String orgid, String siteid, String inval) {
		
		if (inval == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Each comma-separated part is trimmed and translated on its own, and a part with no match
		// is kept. For example, "A, X" with only A mapped to "Alpha" gives "Alpha,X".
		for (String in : inval.split(",")) {
			String ext = getExternalValue(orgid, siteid, in.trim());
			sb.append(sb.length() == 0 ? "" : ",").append(ext == null ? in.trim() : ext);
		}
		return sb.toString();
	}

	public String getExternalValues(String inval) {
		
		return getExternalValues(null, null, inval);
	}

	public String getExternalValues(String inval, IJpo jpo) {
		
		return getExternalValues(str(jpo, "ORGID"), str(jpo, "SITEID"), inval);
	}

	public String getMroType() {
		
		return mrotype;
	}

	public String getDomainid() {
		
		return domainid;
	}

	public String getDomaintype() {
		
		return domaintype;
	}

	public String getDescription() {
		
		return description;
	}

	public long getInternal() {
		
		return internal;
	}

	public long getScale() {
		
		return scale;
	}

	public long getLength() {
		return length;
	}

	public String getExternalValueByValueId(String valueId) {
		
		for (Map<String, Object> v : values) {
			// The first row with that id gives its VALUE; the id is compared as the string the row
			// stored.
			if (valueId != null && valueId.equals(v.get("SYS_DOMAINVALUEID"))) {
				return (String) v.get("VALUE");
			}
		}
		return null;
	}

	/**
	 * Returns the live list, so changes made through it change what every lookup sees.
	 */
	public List<Map<String, Object>> getValue() {
		
		return values;
	}

	public void setLength(int i) {
		
		length = i;
	}

	public void setScale(int newScale) {
		
		scale = newScale;
	}

	public void setInternal(long newInternal) {
		
		internal = newInternal;
	}

	public void setDescription(String newDescription) {
		
		description = newDescription;
	}

	public void addValue(ResultSet rs) {
		
		Map<String, Object> v = new HashMap<String, Object>();
		try {
			for (String col : VALUE_COLUMNS) {
				v.put(col, rs.getString(col));
			}
		} catch (SQLException e) {
			// A failed column read adds nothing and rethrows the SQLException unchecked.
			throw new IllegalStateException(e);
		}
		values.add(v);
	}

	public void addValue(IJpo indto) {
		
		Map<String, Object> v = new HashMap<String, Object>();
		for (String col : VALUE_COLUMNS) {
			v.put(col, str(indto, col));
		}
		values.add(v);
	}

	public void setDomainid(String domainid) {
		
		this.domainid = domainid;
	}

	public boolean isSynDomain() {
		// Case-insensitive, so "synonym" counts too.
		return SYNONYM.equalsIgnoreCase(domaintype);
	}

	public void setDomaintype(String aliasdomain) {
		
		domaintype = aliasdomain;
	}

	public void setMrotype(String newMrotype) {
		
		mrotype = newMrotype;
	}

	public class DomainValue {
	}

}
