package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

/**
 *
 * FldUserID.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
 public class FldUserID extends JpoField
 {
    public FldUserID()
    {
    }

    /**
     * The user ID of a saved user stays as it is.
     */
    public void init() throws MroException
    {

        if (!getJpo().isNew())
        {
            setReadonly(true);
        }
    }

    /**
     * A new user takes the ID as its login ID and person where these are empty, and its group rows take it.
     */
    public void action() throws MroException
    {

        IJpo user = getJpo();
        if (user.isNull("LOGINID"))
        {
            user.setValue("LOGINID", getValue().toLowerCase(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        if (user.isNull("PERSONID"))
        {
            user.setValue("PERSONID", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        IJpoSet groups = user.getJpoSet("GROUPUSER");
        for (int i = 0; groups.getJpo(i) != null; i++)
        {
            groups.getJpo(i).setValue("USERID", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * A user ID that another user has is refused.
     */
    public void validate() throws MroException
    {

        if (isInputValueRepeat())
        {
            throw new MroException("user", "exists", new Object[] { getValue() });
        }
    }

}
