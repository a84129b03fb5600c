/*
 * Lookup field whose list holds records with STATUSMAX 'WORKING' whose SYSPERSONID matches the
 * bound SYSPERSONID. init only runs the base init.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonPrimaryEmail extends JpoField {

    public FldPersonPrimaryEmail(Jpo owner)
    {
        super(owner);
    }
    public void init() throws MroException {
        // The stored address is kept as it was read.
        super.init();
    }

    @Override
    public IJpoSet getList()  throws MroException
    {
        //点击该Lookup查询按钮，提供状态为“在用”且归属于该人员的“电子邮件”记录。
        return this.getList("STATUSMAX='WORKING' and SYSPERSONID=:I.SYSPERSONID");
    }

}
