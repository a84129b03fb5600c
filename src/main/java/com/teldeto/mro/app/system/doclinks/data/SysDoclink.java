package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * Document link record; delete and undelete are overridden, so the inherited delete handling is
 * not applied.
 */
public class SysDoclink extends Jpo {

    @Override
    public void delete(long clusterTime) throws MroException {

    }

    @Override
    public void undelete() throws MroException {

    }

    /**
     * Takes the referencing record, its id, the keepDoc flag, a role and a table name; the body
     * makes no change to this record.
     */
    public void addDoclink(IJpo referenceJpo, String referenceId, String keepDoc, String role,
                                  String tableName) throws MroException {

    }

}
