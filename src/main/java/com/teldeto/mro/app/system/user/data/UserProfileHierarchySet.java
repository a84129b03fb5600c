/*
 * Virtual set holding the profile tree as flat rows. addNode appends one row with its own key, its
 * parent's key, a type, a name and a description, so the tree's shape exists only through the
 * PARENT links. Rows are UserProfileHierarchy records, which use the type to tell leaves apart.
 * getProfile builds a UserProfile for a given user name through a new UserServer.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.VirtualJpoSet;

import java.rmi.RemoteException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.GWConstant;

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
     * The profile of the user of that ID, read from its groups.
     */
    public UserProfile getProfile(String profileName) throws MroException
    {
        // The UserInfo carries only the given name, so the profile is built for that name and not
        // for the signed-in session.
        UserInfo info = new UserInfo();
        info.setUserName(profileName);
        return new UserProfile(new UserServer(info));
    }

    public IJpoSet getAuthorizedApplications(long userId) throws MroException, RemoteException
    {
        return null;
    }
    /** Adds a node of the tree: a SITE, an APP under a site or an OPTION under an application. */
    public IJpo addNode(String key, String parent, String type, String name, String description) throws MroException
    {
        // The flags bypass access, checks, actions and validation, so each value is stored exactly
        // as passed. Nothing here tests that parent names an existing NODEKEY or that type is
        // SITE, APP or OPTION.
        IJpo node = addJpo(GWConstant.P_NOACCESSCHECK);
        node.setValue("NODEKEY", key, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        node.setValue("PARENT", parent, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        node.setValue("NODETYPE", type, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        node.setValue("NAME", name, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        node.setValue("DESCRIPTION", description, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        return node;
    }
}
