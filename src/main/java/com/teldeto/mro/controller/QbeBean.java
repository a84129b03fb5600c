/*
 * Query-by-example dialog bean without records: with jpoSet null, values typed into it are stored
 * as query values. OK copies each query value into the filter values of the parent bean, or of the
 * application bean without a parent, runs that bean's filtertable and closes the dialog. qbeclear
 * empties the values, and cancel closes without a reload.
 */
package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class QbeBean extends DataBean {
    public boolean cleared;
    public int currentAction;
    public static int CURRENT_ACTION_DEFAULT = 0;
    public Hashtable<String, String> qbeAttributesBeforeReviseAction;
    public boolean saveFetchData;

    public QbeBean() {
    }

    /**
     * Called at the end of setupBean, so each setup starts uncleared with the default action.
     */
    public void initialize() throws MroException {
        cleared = false;
        currentAction = CURRENT_ACTION_DEFAULT;
    }

    public void cleanup() {
        if (queryValues != null) {
            queryValues.clear();
        }
    }

    /**
     * Returns 0 and leaves the row where it is, since the dialog has no records to select.
     */
    public int selectRow(int row) throws MroException {
        return 0;
    }

    public int dialogok() throws IOException, MroException {
        // A dialog without a parent filters the application bean.
        DataBean target = parent != null ? parent : getAppBean();
        if (queryValues != null) {
            for (Map.Entry<String, String> value : queryValues.entrySet()) {
                // Keys are already upper case from setQueryValue, and setFilterValue upper-cases
                // them again.
                target.setFilterValue(value.getKey(), value.getValue());
            }
        }
        // filtertable throws "savefirst" when the target has unsaved changes, and then the dialog
        // stays open.
        target.filtertable();
        dialogclose();
        return 1;
    }

    public int qbecancel() throws IOException, MroException {
        dialogCloseNoRefresh();
        return 1;
    }

    /**
     * Empties the typed values and records that the form was cleared.
     */
    public void qbeclear() throws IOException, MroException {
        clearQueryValues();
        cleared = true;
    }

    /** The dialog holds no records: the values typed into it are the query values. */
    @Override
    public void buildJpoSet() throws MroException {
        jpoSet = null;
    }
}
