/*
 * Applies the configured time-out to each new HttpSession and, when the container destroys one,
 * times out the MroSession bound under UI_SESSION_ID unless it is already closed.
 */
package com.teldeto.mro.system.session;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.MroServer;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * MroSessionListener.
 * 
 *
 */
public class MroSessionListener implements HttpSessionListener, FixedLoggers {
    /**
     * Default constructor.
     */
    public MroSessionListener() {
    }

    /**
     * sessionCreated.
     *
     * @param se se
     */
    @Override
    public void sessionCreated(HttpSessionEvent se) {
        // mro.session.timeout is in seconds, default 1800, the same property MroSession.connect
        // passes to startTOTask.
        se.getSession().setMaxInactiveInterval(Integer.parseInt(MroServer.getMroServer().getSysProp("mro.session.timeout", "1800").trim()));
    }

    /**
     * sessionDestroyed.
     *
     * @param se se
     */
    @Override
    public void sessionDestroyed(HttpSessionEvent se) {
        Object session = se.getSession().getAttribute(MroSessionMgr.UI_SESSION_ID);
        // The isClosed check skips sessions already ended by logout or close, so their
        // invalidation does not record a second close with the TIMEOUT result.
        if (session instanceof MroSession && !((MroSession) session).isClosed()) {
            try {
                MroSessionMgr.getMroSessionMgr().timeoutMroSession((MroSession) session);
            } catch (MroException e) {
                // A failing time-out is only logged, so the container's destroy callback
                // completes.
                MROLOGGER.warn("time-out of " + ((MroSession) session).getUserName() + ": " + e.getMessage());
            }
        }
    }
}
