package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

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
    /**
     * Not final, so Java serialization does not treat it as the class version ID.
     */
    public static long serialVersionUID = -727698L;

    /**
     * Has the same name as the deleteThisUser methods; the field and the methods are separate
     * members.
     */
    public boolean deleteThisUser;

    public boolean dupMbo;

    /**
     * Null until assigned, because the constructor leaves it unset.
     */
    public HashMap<String, Object> dialogStates;

    public SysUser()
    {
    }


    public void add() throws MroException
    {
    }

    public void delete() throws MroException
    {
    }

    /**
     * Always returns null, so callers get no copy of the user.
     */
    public IJpo duplicate() throws MroException
    {
        return null;
    }

    /**
     * Always returns null for every attribute name.
     */
    public IJpoSet getList(String attributeName) throws MroException
    {
        return null;
    }

    public void beforeSave() throws MroException
    {
    }

    public void canDelete() throws MroException, RemoteException
    {
    }

    public void authorizeGroups(IJpoSet groupSet, String userId, String groupName)
        throws MroException
    {
    }

    public void generatePassword() throws MroException, RemoteException
    {

    }

    public void clearGenPswdInfo() throws MroException
    {

    }

    /**
     * Always returns false, whatever number is passed in.
     */
    public boolean deleteThisUser(long longNum) throws MroException
    {
        return false;
    }

    /**
     * Always returns false, so callers go on as if the user was not deleted.
     */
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
     * Always returns null, whether or not a person with this ID is in the given set.
     */
    public IJpo createPerson(String personId, IJpoSet personSet) throws MroException
    {
        return null;
    }

    public IJpo createPerson(String strPersonId, IJpoSet person, boolean createNew) throws MroException
    {

        return null;
    }

    /**
     * Final, so subclasses cannot replace it; it has an empty body.
     */
    public final void changeDBPassword()  throws MroException
    {
    }

    /**
     * Always false, so no profile warning is ever shown from here.
     */
    public boolean showProfileWarning() throws MroException
    {
        return false;
    }


}
