/*
 * Keeps the signed-in user for each thread and reads the user's organisation, person id and job
 * title from it. A thread sees null from every getter until setUserInfo has run on that thread.
 */
package com.teldeto.mro.util;

import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.UserInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;



/**
 * The user of the request that this thread serves, as MroSession.handleRequest sets it.
 */
public class GWServiceUtil {

    /**
     * Each thread has its own value, so requests served on different threads never see each
     * other's user.
     */
    private static final ThreadLocal<UserInfo> USER = new ThreadLocal<UserInfo>();

    public static void setUserInfo(UserInfo userInfo) {
        USER.set(userInfo);
    }

    public static String getOrgID() {
        return USER.get() == null ? null : USER.get().getDefaultOrg();
    }

    public static String getUserID() {
        return USER.get() == null ? null : USER.get().getPersonId();
    }

    /** The job title of the user's person record. */
    public static String getJobtitleID() {
        String personId = getUserID();
        // Without a user, no connection is opened.
        if (personId == null) {
            return null;
        }
        // Each call opens its own connection; try-with-resources closes the statement and the
        // connection, and closing the statement also closes its result set.
        try (Connection conn = DBManager.getDBManager().getConnection();
                PreparedStatement ps = conn.prepareStatement("select jobtitleid from sys_person where personid = ?")) {
            ps.setString(1, personId);
            ResultSet rs = ps.executeQuery();
            // When no person row matches, this is null; when several match, the first row read is
            // used.
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            // The checked SQL failure is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
