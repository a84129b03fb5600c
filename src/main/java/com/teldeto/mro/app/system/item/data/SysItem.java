package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * An item; deleting it deletes its specifications, alternatives, inventory and vendors.
 */
public class SysItem extends Jpo{
    public SysItem() {

    }

	@Override
	public void init() throws MroException {
		if (!isNew()) {
			getField("ITEMNUM").setReadonly(true);
		}
	}
	@Override
	public void add() throws MroException {
		setValue("ORGID", getUserInfo().getDefaultOrg(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}
	
	/** An item goes with its specifications, alternative numbers, inventory and vendors. */
	@Override
	public void delete(long deleteType) throws MroException {
		for (String relation : new String[] { "SPECS", "ALTITEMS", "INVENTORY", "VENDORS" }) {
			getJpoSet(relation).deleteAll(deleteType);
		}
		super.delete(deleteType);
	}
	

}
