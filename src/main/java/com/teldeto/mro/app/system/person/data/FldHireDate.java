/*
 * Validates that the owning record's HIREDATE is strictly before its TERMINATEDATE, after the base
 * field validation. The check is skipped when either date is empty.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

import java.util.Date;

public class FldHireDate extends JpoField {
    public FldHireDate(Jpo owner)
    {
        super(owner);
    }
//规则：合同终止日期必需大于员工合同开始日期。
    public void validate() throws MroException
    {
        super.validate();
        Date startDate = this.getJpo().getDate("HIREDATE");
        Date endDate = this.getJpo().getDate("TERMINATEDATE");

        if (startDate != null && endDate != null)
        {
            // A termination on the same day as the hire is refused too.
            if (startDate.compareTo(endDate) >= 0) {
                throw new MroException("REALWORLD", "DATESETTINGWRONG",
                                       new Object[] { });
            }
        }
    }
}
