/*
 * User record rules. Deleting a user is refused for the signed-in user and detaches the person,
 * session and sign-in subsets before the inherited delete. Duplicating gives a copy with its
 * identity and password cleared and one group row per group of the source. Saving adds a person
 * row when PERSONID names a person that does not exist. authorizeGroups and createPerson are the
 * shared helpers: the first adds one group row and refuses a group already present, and the second
 * finds or adds a person row keyed by PERSONID.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 *
 * SysUser.java<br>
 * 方法用途: JPO2中的Jpo类<br>
 *
 */
public class SysUser extends Jpo
{
    public static long serialVersionUID = -727698L;

    public boolean deleteThisUser;

    public boolean dupMbo;

    public HashMap<String, Object> dialogStates;

    public SysUser()
    {
    }


    public void add() throws MroException
    {
    }

    public void delete() throws MroException
    {
        try
        {
            // Throws when USERID equals the signed-in user's name. A RemoteException from that
            // lookup is rewrapped below, so delete throws only MroException.
            canDelete();
        }
        catch (RemoteException e)
        {
            throw new MroException("system", "error", new Object[] { e.toString() });
        }
        // the user's group rows go with it; its person, sessions and sign-in history stay
        getJpoSet("GROUPUSER");
        for (String kept : new String[] { "PERSON", "SESSIONS", "LOGINSTRACKING" })
        {
            removeSubSet(kept);
        }
        super.delete();
    }

    /**
     * A copy of the user without its IDs and password, in the same groups.
     */
    public IJpo duplicate() throws MroException
    {
        IJpo copy = super.duplicate();
        // The copy shares neither user ID, login ID nor password hash with its source; these
        // fields are nulled without checks or actions.
        for (String field : new String[] { "USERID", "LOGINID", "PASSWORD" })
        {
            copy.setValueNull(field, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        // A copy starts ACTIVE with no failed sign-ins, whatever state the source is in.
        copy.setValue("FAILEDLOGINS", 0, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        copy.setValue("STATUS", "ACTIVE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        IJpoSet groups = getJpoSet("GROUPUSER");
        // Walks the source's groups until getJpo returns null. Each GROUPNAME goes through
        // authorizeGroups, which throws ingroup if the copy already holds that group, and that
        // stops the duplicate.
        for (int i = 0; groups.getJpo(i) != null; i++)
        {
            // The empty user ID only fills the ingroup message, since the copy has no ID yet.
            authorizeGroups(copy.getJpoSet("GROUPUSER"), "", groups.getJpo(i).getString("GROUPNAME"));
        }
        // Set only after every group row was added, so a failure above leaves it false.
        dupMbo = true;
        return copy;
    }

    /**
     * The value list of the field of that name.
     */
    public IJpoSet getList(String attributeName) throws MroException
    {
        return super.getList(attributeName);
    }

    public void beforeSave() throws MroException
    {
        // a person the user names that does not exist yet is created with it
        if (!isNull("PERSONID") && getJpoSet("PERSON").getJpoByValue("PERSONID", getString("PERSONID")) == null)
        {
            // the person set read for another person ID is read anew
            removeSubSet("PERSON");
            // createPerson checks the freshly read set again and adds the person only if it is
            // still absent. Its DISPLAYNAME is the ID itself, so PERSONID P100 gives a person
            // shown as P100.
            createPerson(getString("PERSONID"), getJpoSet("PERSON"));
        }
    }

    public void canDelete() throws MroException, RemoteException
    {
        // The comparison is exact and case-sensitive, so a USERID that differs from the signed-in
        // name only in case is not refused.
        if (getString("USERID").equals(getUserInfo().getUserName()))
        {
            throw new MroException("user", "deleteself");
        }
    }

    public void authorizeGroups(IJpoSet groupSet, String userId, String groupName)
        throws MroException
    {
        // A group the set already holds is refused; userId serves only the error message.
        if (groupSet.getJpoByValue("GROUPNAME", groupName) != null)
        {
            throw new MroException("user", "ingroup", new Object[] { userId, groupName });
        }
        // Only GROUPNAME is set here. The row's USERID comes from elsewhere, such as
        // FldUserID.action, which writes the user ID into every group row.
        groupSet.addJpo().setValue("GROUPNAME", groupName, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    public void generatePassword() throws MroException, RemoteException
    {

    }

    public void clearGenPswdInfo() throws MroException
    {

    }

    public boolean deleteThisUser(long longNum) throws MroException
    {
        return false;
    }

    public boolean deleteThisUser() throws MroException
    {
        return false;
    }

    public void cancelMainRecordDialog(String dialogId) throws MroException
    {
    }

    public boolean hasDeleted() throws MroException
    {
        return false;
    }


    /**
     * The person of this ID in the given set, added to it when it is not there.
     */
    public IJpo createPerson(String personId, IJpoSet personSet) throws MroException
    {
        // createNew is true only when the set has no row for this ID, so calling this twice with
        // the same ID adds one person, not two.
        return createPerson(personId, personSet, personSet.getJpoByValue("PERSONID", personId) == null);
    }

    public IJpo createPerson(String personId, IJpoSet personSet, boolean createNew) throws MroException
    {
        if (createNew)
        {
            IJpo created = personSet.addJpo(GWConstant.P_NOACCESSCHECK);
            created.setValue("PERSONID", personId, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            created.setValue("DISPLAYNAME", personId, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            return created;
        }
        // With createNew false and no row for the ID, the result is null.
        return personSet.getJpoByValue("PERSONID", personId);
    }

    public final void changeDBPassword()  throws MroException
    {
    }

    public boolean showProfileWarning() throws MroException
    {
        return false;
    }


}
