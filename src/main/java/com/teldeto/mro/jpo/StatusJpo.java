package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;

/**
 *  Status change related content.
 */
public class StatusJpo extends Jpo implements IStatusJpo, FixedLoggers {

    /**
     * Change the status of Jpo and keep a record of the change.
     * Modifies the status of the current Jpo object and generates a history record.
     *
     * @param newStatus  new status
     * @param memo  status change memo
     * @param changeByValue The person who changed the state
     * @param changeByValueFlags User flags
     */
    public IJpo changeStatus(String newStatus, String memo, String changeByValue, long changeByValueFlags) throws MroException {
		// Returns null, so a call chained on the changed Jpo throws a NullPointerException.
		return null;
	}

    /**
     * Change the status of Jpo and keep a record of the change.
     * @param newStatus new status
     * @param memo  status change memo
     * @param userName The service agent user name
     */
    public void changeStatus(String newStatus, String memo, long userName) throws MroException {

	}

    /**
     * Change the status of Jpo
     * @param newStatus new status
     * @param handleTypes status change type
     */
    public void changeStatus(String newStatus, String handleTypes) throws MroException {

	}

    /**
     *  Get the history of state changes of Jpo
     */
    public IJpoSet getStatusHistorySet() throws MroException {
		// Returns null rather than an empty history set.
		return null;
	}

    /**
     * Check if a Jpo object has the validity of a status.
     * @param status The status to be checked
     */
    public void validateStatus(String status) throws MroException {

	}

    /**
     * Check if a Jpo object has the validity of a status.
     * @param status The status to be checked
     */
    public void validateStatus(String status, String flag) throws MroException {

	}

    /**
     * Get the status list name.
     */
    public String getStatusListName() throws MroException {
		// Returns an empty string, never null.
		return "";
	}

    /**
     * Internal function, record the status changes
     * @param status New status to be changed
     * @param files changed files
     */
    protected void createHistoryStatus(String status, String files) throws MroException {

	}

    /**
     * Internal function, setting status info.
     * @param mroJpo set object
     */
    public void setStatusInfo(IJpo mroJpo) throws MroException {

	}
}
