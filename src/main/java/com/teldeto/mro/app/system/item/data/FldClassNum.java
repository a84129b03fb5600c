/*
 * Field of the item's class number; setting it replaces the item's specifications with rows copied
 * from that class's CLASSSPEC records, and its pick list comes from CLASSSTRUCTURE.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.jpo.JpoField;

/**
 * The item's class: its specifications become the item's.
 */
public class FldClassNum extends JpoField  {

	@Override
	public void init() throws MroException {
	}

	@Override
	public void action() throws MroException {
		// the item's specifications become those of its class
		IJpoSet specs = getJpo().getJpoSet("SPECS");
		// All existing specifications are deleted first, so a change of class keeps none from the
		// old class.
		specs.deleteAll(GWConstant.P_NOACCESSCHECK);
		IJpoSet classSpecs = getUserServer().getJpoSet("CLASSSPEC");
		classSpecs.addUserFilter("CLASSNUM", "=" + getValue());
		// Walks by index until getJpo returns null; an empty class number adds nothing, leaving
		// the item with no specifications.
		for (int i = 0; !isNull() && classSpecs.getJpo(i) != null; i++) {
			IJpo spec = specs.addJpo(GWConstant.P_NOACCESSCHECK);
			for (String field : new String[] { "CLASSNUM", "ASSETATTRID", "DATATYPE", "DOMAINID" }) {
				spec.setValue(field, classSpecs.getJpo(i).getString(field), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			}
			spec.setValue("ALNVALUE", classSpecs.getJpo(i).getString("SPECVALUE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
	}

	@Override
	public IJpoSet getList() throws MroException {
		setListObject("CLASSSTRUCTURE");
		return super.getList();
	}
}
