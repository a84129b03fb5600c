package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * Document link record: ties a library document (SYS_DOCINFO) to the record it is attached to.
 */
public class SysDoclink extends Jpo {

    @Override
    public void delete(long flags) throws MroException {

        super.delete(flags);
    }

    @Override
    public void undelete() throws MroException {

        super.undelete();
    }

    /**
     * Takes the referencing record, its id, the keepDoc flag, a role and a table name; this link
     * then ties the document whose SYS_DOCINFOID referenceId is to the record, of tableName.
     */
    public void addDoclink(IJpo referenceJpo, String referenceId, String keepDoc, String role,
                                  String tableName) throws MroException {

        setValue("OWNERTABLE", tableName, GWConstant.P_NOACCESSCHECK);
        setValue("OWNERID", referenceJpo.getId(), GWConstant.P_NOACCESSCHECK);
        setValue("SYS_DOCINFOID", referenceId, GWConstant.P_NOACCESSCHECK);
    }

}
