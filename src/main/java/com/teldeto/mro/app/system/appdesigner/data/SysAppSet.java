/*
 * Creates SysApp rows and, when saving, asks the server to reload its SysAppCache entries for the
 * applications that were changed, by name.
 */
package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.system.MroServer;

import java.util.ArrayList;
import java.util.List;

public class SysAppSet extends JpoSet {


    /**
     * Saves, then the application cache reads the saved applications anew, so they open with what was saved.
     */
    @Override
    public void save() throws MroException {
        // The names are gathered before super.save, while the cache still marks which rows are to
        // be saved. An unchanged row is left out, so its cache entry is not reloaded.
        List<String> apps = new ArrayList<String>();
        for (int i = 0; i < getCache().cacheSize(); i++) {
            if (getCacheJpo(i).toBeSaved()) {
                apps.add(getCacheJpo(i).getString("APP"));
            }
        }
        super.save();
        MroServer.getMroServer().reloadMroCache("SysAppCache", apps.toArray(new String[0]));
    }

    @Override
    public SysApp getJpoInstance() {
        return new SysApp();
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }

}
