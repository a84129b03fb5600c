package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * Field class for a domain value (VALUE): it fits the domain's data type, length and scale (so a
 * numeric domain's value is a number), a table domain's value names a table, and no other value of
 * the set (the domain's VALUES) has it.
 */
public class FldNumValue extends JpoField {

    @Override
    public void validate() throws MroException {

        if (isNull()) {
            return;
        }
        SysDomainValue row = (SysDomainValue) getJpo();
        String domainId = row.getString("DOMAINID");
        if ("TABLE".equals(row.getDomainString("DOMAINTYPE"))) {
            if (MroServer.getMroServer().getTableInfo(getValue()) == null) {
                throw new MroException("domain", "notable", new Object[] { getValue() });
            }
        } else {
            MroType.createMroType(getUserServer().getLocale(), getUserServer().getTimeZone(),
                MroTypeFormat.getMroTypeAsInt(row.getDomainString("MROTYPE")), row.getDomainInt("SCALE"),
                row.getDomainInt("LENGTH")).setValue(getValue());
        }
        IJpoSet values = row.getThisJpoSet();
        for (int i = 0; values.getJpo(i) != null; i++) {
            IJpo other = values.getJpo(i);
            if (other != row && !other.toBeDeleted() && getValue().equals(other.getString("VALUE"))
                && domainId.equals(other.getString("DOMAINID"))) {
                throw new MroException("domain", "notunique", new Object[] { getValue(), domainId });
            }
        }
    }

}
