package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

/**
 * @Title FldSecretLevelDescription
 * @Description 描述字段编辑
 */
public class FldSecretLevelDescription extends JpoField {

    /**
     * The field this one describes and the domain of its levels: a value's VALUE is the description
     * shown here, its INNERVALUE the level stored in SECRETLEVEL.
     */
    public static final String SECRETLEVEL = "SECRETLEVEL";

    /**
     * Sets the record's level to the one this description names.
     */
    @Override
    public void action() throws MroException {
        MroDomain domain = MroServer.getMroServer().getDomain(SECRETLEVEL);
        String level = isNull() || domain == null ? null : domain.getInnerValue(getValue(), getJpo());
        getJpo().setValue(SECRETLEVEL, level, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    /**
     * The levels up to the user's own, as a user may not mark a record above what he may see.
     */
    @Override
    public IJpoSet getList() throws MroException {
        IJpoSet list = getUserServer().getJpoSet("SYS_DOMAINVALUE");
        list.setUserWhere("DOMAINID = '" + SECRETLEVEL + "' and INNERVALUE <= " + getUserServer().getUserInfo().getSecretLevel());
        list.setOrderBy("SEQNO");
        return list;
    }
}
