package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Map;

/**
 * Field class for length: not negative (0 sets no limit), and for text long enough for the values
 * the domain has saved.
 */
public class FldLength extends JpoField {

    /**
     * 动作
     */
    @Override
    public void action() throws MroException {

    }

    /**
     * 校验
     */
    @Override
    public void validate() throws MroException {

        int length = getIntValue();
        if (length < 0) {
            throw new MroException("domain", "badlength");
        }
        MroDomain saved = MroServer.getMroServer().getDomain(getJpo().getString("DOMAINID"));
        if (length > 0 && saved != null && MroTypeFormat.isCharType(getJpo().getString("MROTYPE"))) {
            for (Map<String, Object> value : saved.getValue()) {
                if (((String) value.get("VALUE")).length() > length) {
                    throw new MroException("domain", "tooshort", new Object[] { value.get("VALUE"), length });
                }
            }
        }
    }



}
