/*
 * Lookup field whose list holds records with STATUSMAX 'WORKING' whose PERSONID matches the bound
 * PERSONID expression. init only runs the base init.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonPrimaryPhone extends JpoField {

    public FldPersonPrimaryPhone(Jpo owner)
    {
        super(owner);
    }
    
    public void init() throws MroException {
        // The stored number is kept as it was read.
        super.init();
    }

    @Override
    public IJpoSet getList() throws MroException
    {
        //点击该Lookup查询按钮，提供状态为“在用”且归属于该人员的“电话”记录。
        return this.getList("STATUSMAX='WORKING' and PERSONID=:I.PERSONID[ID=:SYSPERSONID]");
    }
}
