package com.teldeto.mro.system.session;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * MroSessionListener.
 * 
 *
 */
public class MroSessionListener implements HttpSessionListener {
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
    }

    /**
     * sessionDestroyed.
     *
     * @param se se
     */
    @Override
    public void sessionDestroyed(HttpSessionEvent se) {
    }
}
