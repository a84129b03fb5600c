package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * This class is for storing the collection of virtual jpo objects. this class derives from the JpoSet
 */

public class VirtualJpoSet extends JpoSet implements IVirtualJpoSet {

    /*
     * 初始化，设置setup/execute
     */

    @Override
	public IJpo setup() throws MroException {
		// Returns null, so callers of setup must not use the result without a check.
		return null;
	}

    /**
     * Internal function.
     */
    public void execute() throws MroException {

	}

    @Override
	public IJpo getJpo(int i) throws MroException {
		return null;
	}

    /**
     * Both overrides return false, matching the JpoSet defaults.
     */
    public boolean toBeSaved() {
		return false;
	}

    public boolean isPersistent() {
		return false;
	}

    @Override
	public Jpo getJpoInstance() {
		return null;
	}

    /**
     * Always 0, so ids taken from here repeat.
     */
    long getNextId() {
		return 0;
	}

    public boolean isNoUpdate() {
		return false;
	}

    public void setNoUpdate(boolean isnoUpdate) {

	}
}
