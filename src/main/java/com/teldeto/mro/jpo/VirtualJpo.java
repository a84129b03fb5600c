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

    private long virtualId;

    public void init() throws MroException {
        getVirtualId();
    }

    @Override
    public long getId() throws MroException {
        // Numbered by its set, as a virtual row has no id from the database.
        return getVirtualId();
    }

    final long getVirtualId() {
        if (virtualId == 0)
        {
            virtualId = ((VirtualJpoSet) getThisJpoSet()).getNextId();
        }
        return virtualId;
    }
}
