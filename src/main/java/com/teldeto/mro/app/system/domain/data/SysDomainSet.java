package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.system.MroServer;

/**
 * Set class for SysDomain records.
 */
public class SysDomainSet extends JpoSet {

    @Override
    public SysDomain getJpoInstance() {
        return new SysDomain();
    }

    /** Saves, then reloads the domain cache, which the fields' value lists and checks read. */
    @Override
    public void save() throws MroException {
        super.save();
        MroServer.getMroServer().getSysDomainCache().reload();
        RemoteCaller.reloadSynValueCache(null);
    }

}
