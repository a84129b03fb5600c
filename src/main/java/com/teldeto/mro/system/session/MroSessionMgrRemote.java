package com.teldeto.mro.system.session;

import java.rmi.Remote;

/**
 * MroSessionMgrRemote.
 *
 */
public interface MroSessionMgrRemote extends Remote {

    /**
     * removeuserMroSessionsMap.
     *
     * @param sessionID sessionID
     * @param iSession iSession
     */
    void removeuserMroSessionsMap(String sessionID, MroSession iSession);
}
