/*
 * Validates that the owning record's STARTDATE is strictly before its ENDDATE, after the base
 * field validation. No check is made when either date is empty.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

import java.util.Date;

public class FldDelegateDate extends JpoField {
    public FldDelegateDate(Jpo owner) 
    {
        super(owner);
    }
//代位日期必须小于合格终止日期。
    public void validate() throws MroException 
    {
        super.validate();
        Date startDate = this.getJpo().getDate("STARTDATE");
        Date endDate = this.getJpo().getDate("ENDDATE");

        if (startDate != null && endDate != null) 
        {
            // Equal dates fail, as does a start after the end.
            if (startDate.compareTo(endDate) >= 0) {
                throw new MroException("REALWORLD", "DELEGATENOSTRICT",
                                       new Object[] { });
            }
        }

    }
}
