/*
 * Field of an item's alternative number: on action it must name an existing SYS_ITEM other than
 * the item itself.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldAltItemnum extends JpoField {

	@Override
	public void init() throws MroException {
		
	}

	@Override
	public void action() throws MroException {
		// the alternative is another item
		IJpoSet items = getUserServer().getJpoSet("SYS_ITEM");
		items.addUserFilter("ITEMNUM", "=" + getValue());
		// Naming the item itself or an unknown number both raise notinlist, with the value and the
		// field title.
		if (getValue().equals(getJpo().getString("ITEMNUM")) || items.count() == 0) {
			throw new MroException("system", "notinlist", new Object[] { getValue(), getFieldInfo().getTitle() });
		}
	}

	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}
}
