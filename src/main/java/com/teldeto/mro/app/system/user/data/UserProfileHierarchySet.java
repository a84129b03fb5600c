package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.VirtualJpoSet;

import java.rmi.RemoteException;

/**
 *
 * UserProfileHierarchySet.java<br>
 * 方法用途: JPO2中的UserProfileHierarchySet类<br>
 *
 */
public class UserProfileHierarchySet extends VirtualJpoSet
{
    public static long serialVersionUID = -6254436304796163385L;

    public UserProfileHierarchySet()
    {
    }

    public Class getCacheJpoClass()
    {
        // Always returns null, so no class is given for caching.
        return null;
    }

    public UserProfileHierarchy getJpoInstance()
    {
        return new UserProfileHierarchy();
    }

    public void clearProfile(String profileName)
    {
    }

    /**
     * Always returns null for any profile name, so callers must check for null.
     */
    public UserProfile getProfile(String profileName) throws MroException
    {
        return null;
    }

    /**
     * Always returns null for every user ID.
     */
    public IJpoSet getAuthorizedApplications(long userId) throws MroException, RemoteException
    {
        return null;
    }
}
