package com.teldeto.mro.app.system.menumng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 菜单关键字
 *
 * An application's entry names an application there is; a new module a name no module has.
 */
public class FldKeyvalue extends JpoField {

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
        boolean app = "APP".equals(getJpo().getString("ELEMENTTYPE"));
        IJpoSet entries = getUserServer().getJpoSet(app ? "SYS_APP" : "SYS_MODULE");
        entries.addUserFilter(app ? "APP" : "MODULE", "=" + getValue());
        if (app && entries.isEmpty()) {
            throw new MroException("system", "noapp", new Object[] { getValue() });
        }
        if (!app && (!getValue().matches("[A-Z][A-Z0-9_]*") || !entries.isEmpty())) {
            throw new MroException("menumng", "badmodule", new Object[] { getValue() });
        }
    }
}
