package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

/**
 *  Status change related content.
 */
public class StatusJpo extends Jpo implements IStatusJpo, FixedLoggers {

    /**
     * Relation (SYS_RELATION) from a status record's table to its status-history table, such as
     * ORGANIZATION to ORGHISTORYSTATUS; the history table has STATUS, MEMO, CHANGEBY and CHANGEDATE.
     */
    public static final String HISTORY_RELATION = "HISTORYSTATUS";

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
		if ((changeByValueFlags & GWConstant.P_NOVALIDATION) == 0) {
			validateStatus(getString("STATUS"), newStatus);
		}
		setValue("STATUS", newStatus, changeByValueFlags | GWConstant.P_NOACCESSCHECK);
		createHistoryStatus(newStatus, memo);
		IJpo history = getStatusHistorySet().getJpo();
		if (changeByValue != null && changeByValue.length() > 0) {
			history.setValue("CHANGEBY", changeByValue, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		return history;
	}

    /**
     * Change the status of Jpo and keep a record of the change.
     * @param newStatus new status
     * @param memo  status change memo
     * @param flags User flags
     */
    public void changeStatus(String newStatus, String memo, long flags) throws MroException {
		changeStatus(newStatus, memo, null, flags);
	}

    /**
     * Change the status of Jpo
     * @param newStatus new status
     * @param memo status change memo
     */
    public void changeStatus(String newStatus, String memo) throws MroException {
		changeStatus(newStatus, memo, 0L);
	}

    /**
     *  Get the history of state changes of Jpo
     */
    public IJpoSet getStatusHistorySet() throws MroException {
		return getJpoSet(HISTORY_RELATION);
	}

    /**
     * Check if a Jpo object has the validity of a status.
     * @param status The status to be checked
     */
    public void validateStatus(String status) throws MroException {
		String list = getStatusListName();
		if (list.length() == 0) {
			return;
		}
		MroDomain domain = MroServer.getMroServer().getDomain(list);
		if (domain == null || domain.getInnerValue(status, this) == null) {
			throw new MroException("system", "invalidstatus", new Object[] { status, list });
		}
	}

    /**
     * Check if a Jpo object has the validity of a status.
     * @param status The status to be checked
     */
    public void validateStatus(String status, String flag) throws MroException {
		// status is the current status and flag the new one, as IStatusJpo names them
		validateStatus(flag);
		if (flag != null && flag.equals(status)) {
			throw new MroException("system", "samestatus", new Object[] { flag });
		}
	}

    /**
     * Get the status list name.
     */
    public String getStatusListName() throws MroException {
		String domain = getField("STATUS").getFieldInfo().getDomainid();
		return domain == null ? "" : domain;
	}

    /**
     * Internal function, record the status changes
     * @param status New status to be changed
     * @param memo status change memo
     */
    protected void createHistoryStatus(String status, String memo) throws MroException {
		IJpo history = getStatusHistorySet().addJpo(GWConstant.P_NOACCESSCHECK);
		history.setValue("STATUS", status, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		history.setValue("MEMO", memo, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		history.setValue("CHANGEBY", getUserInfo().getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		history.setValue("CHANGEDATE", getUserServer().getDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		setStatusInfo(history);
	}

    /**
     * Internal function, setting status info.
     * @param mroJpo set object
     */
    public void setStatusInfo(IJpo mroJpo) throws MroException {
		for (String name : new String[] { "ORGID", "SITEID" }) {
			if (getTableInfo().getField(name) != null && mroJpo.getTableInfo().getField(name) != null) {
				mroJpo.setValue(name, getString(name), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			}
		}
	}
}
