package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * The super class representing the basic representation of virtual Jpo.
 */
public class VirtualJpo extends Jpo implements IVirtualJpo {

    /**
     * Unique identification
     */
    public static long serialVersionUID = 62946443652L;

    public void init() throws MroException {

    }

    @Override
    public long getId() throws MroException {
        // Returns 0, which matches getVirtualId; every virtual row reports the same id.
        return 0;
    }

    final long getVirtualId() {
        return 0;
    }
}
