/*
 * Node of a virtual tree whose NODETYPE alone decides whether it can hold children. isTop and
 * hasParents both report false.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpo;

import java.rmi.RemoteException;

/**
 *
 * UserProfileHierarchy.java<br>
 * 方法用途: JPO2中的UserProfileHierarchy类<br>
 *
 */
public class UserProfileHierarchy extends VirtualJpo
{
    public static long serialVersionUID = -1617983515081797926L;

    public UserProfileHierarchy()
    {
    }

    /**
     * Sites hold applications and applications options; options are leaves.
     */
    public boolean hasChildren() throws MroException, RemoteException
    {
        // Any value other than OPTION reports children, an unset type included. The test is
        // case-sensitive, so a type of option still counts as having children.
        return !"OPTION".equals(getString("NODETYPE"));
    }

    public boolean isTop() throws MroException, RemoteException
    {
        return false;
    }

    public boolean hasParents() throws MroException, RemoteException
    {
        return false;
    }
}
