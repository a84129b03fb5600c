package com.teldeto.mro.jpo;

/**
 * Default implemention class of IStatusJpoSet
 *
 * @see com.teldeto.mro.jpo.IStatusJpoSet
 */

public class StatusJpoSet extends JpoSet implements IStatusJpoSet {

    @Override
	public StatusJpo getJpoInstance() {
		return new StatusJpo();
	}
}
