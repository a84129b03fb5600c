/*
 * Handles the OK and Cancel actions of a dialog that edits the STATUS field of the bean's current
 * record. OK refuses an empty status. When the status differs from its loaded value, OK adds a
 * HISTORYSTATUS row holding the new status, the user name and the system date, and saves before
 * the base execute runs. Cancel puts a changed status back to its original value before the base
 * dialogcancel runs.
 */
package com.teldeto.mro.app.system.person.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

/**
 * Dialog bean for changing a person's status: OK keeps the change with a history row, Cancel drops it.
 */
public class PersonChangeStatusBean extends DataBean
{
    /* 
     * 完成添加按钮操作的实现 
     */
    @Override
    public int execute() throws MroException, IOException
    {
        IJpo person = getJpo();
        if (person != null && person.isNull("STATUS"))
        {
            throw new MroException("system", "required", new Object[] { jpoSet.getFieldTitle("STATUS") });
        }
        if (person != null && person.getField("STATUS").isValueChanged())
        {
            // The history row skips access checks, and its three values are set without checks,
            // actions or validation.
            IJpo history = person.getJpoSet("HISTORYSTATUS").addJpo(GWConstant.P_NOACCESSCHECK);
            history.setValue("STATUS", person.getString("STATUS"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            history.setValue("CHANGEBY", getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            history.setValue("CHANGEDATE", getSysDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            save();
        }
        return super.execute();
    }

    /* 
     * 完成取消按钮操作的实现 
     */
    @Override
    public int dialogcancel() throws IOException, MroException
    {
        if (getJpo() != null && getJpo().getField("STATUS").isValueChanged())
        {
            getJpo().setValue("STATUS", getJpo().getField("STATUS").getOriginalMroType(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        return super.dialogcancel();
    }
}
