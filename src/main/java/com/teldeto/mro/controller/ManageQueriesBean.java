/*
 * Dialog bean for the user's saved queries of the current application. buildJpoSet loads the query
 * set for the user and narrows it to this application; selecting a row runs that query on the
 * application bean and resets its page. Deletes are saved at once, and OK saves the set, reloads
 * the application's query menu and closes the dialog.
 */
package com.teldeto.mro.controller;

import com.teldeto.mro.app.system.signature.data.IQuerySet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

public class ManageQueriesBean extends DataBean {
    public ManageQueriesBean() {
    }

    /**
     * The deletion is saved at once instead of waiting for OK.
     */
    public synchronized void delete() throws MroException {
        super.delete();
        jpoSet.save();
    }

    public void buildJpoSet() throws MroException {
        // The set of SYS_QUERY is cast to IQuerySet to load the user's queries and to add the
        // application filter.
        IQuerySet queries = (IQuerySet) mroSession.getUserServer().getJpoSet("SYS_QUERY");
        queries.getQueriesForUser(getUserName());
        queries.addAppFilter("APP", DBManager.getDBManager().whereFILTER(queries.getTableInfo(), "APP", "=" + getAppName(), queries.getUserServer()));
        jpoSet = queries;
        startRow = 0;
        setCurrentRow(0);
    }

    public int selectrecord() throws MroException, IOException {
        IJpo query = getJpo(eventRow());
        if (query == null) {
            return 0;
        }
        // The query is run by its clause name, and the application bean then resets its page.
        getAppBean().executeQuery(query.getString("CLAUSENAME"));
        getAppBean().resetPage();
        return 1;
    }

    /**
     * The set is saved before the menu reload, so the menu reflects the changes, then the dialog
     * closes.
     */
    public int dialogok() throws IOException, MroException {
        jpoSet.save();
        getAppBean().reloadQueryMenu();
        dialogclose();
        return 1;
    }
}
