/*
 * Security group record and its rules. Deleting refuses the MAXADMIN group, fetches the group's
 * user, grant, site and restriction sets so they go with it, and drops its USERS set first.
 * Duplicating copies the row, clears its name and copies each grant, site and restriction row.
 * Validation, also run before each save, checks restricted objects, fields and where clauses.
 * authorizeUsers adds a user row once.
 */
package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

import java.rmi.RemoteException;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.MroServer;

/**
 * 安全组的Jpo
 */
public class SysGroup extends Jpo {

	public static long serialVersionUID = 7128996856649903838L;

	public SysGroup() {
	}

	@Override
	public void add() throws MroException {

	}

	@Override
	public void init() throws MroException {
	}

	@Override
	public void delete() throws MroException {

		// Checked first, so MAXADMIN throws before any set is touched.
		canDelete();
		// its users, grants, sites and restrictions go with it
		for (String relation : new String[] { "GROUPUSER", "APPAUTH", "GROUPSITE", "OBJECTRESTRICT", "FIELDRESTRICT" }) {
		    // Fetching is the whole step: it makes each set held by the group when super.delete
		    // runs.
		    getJpoSet(relation);
		}
		// its users' records, shown for their secret levels, stay
		removeSubSet("USERS");
		super.delete();
	}

	@Override
	public void delete(long flags) throws MroException {

		super.delete(flags);
	}

	/** A copy of the group without its name, with its grants, sites and restrictions; its users stay. */
	@Override
	public IJpo duplicate() throws MroException {

		IJpo copy = super.duplicate();
		// The copy needs a new name. It is cleared with the no-check flags, so FldGroupName's
		// validation and action do not run for it.
		copy.setValueNull("GROUPNAME", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		// GROUPUSER is left out of this list.
		for (String relation : new String[] { "APPAUTH", "GROUPSITE", "OBJECTRESTRICT", "FIELDRESTRICT" }) {
			IJpoSet rows = getJpoSet(relation);
			for (int i = 0; rows.getJpo(i) != null; i++) {
				// Each row is duplicated into the copy's set of the same relation.
				copy.getJpoSet(relation).duplicate(rows.getJpo(i));
			}
		}
		return copy;
	}

	public IJpo duplicate(String s) throws MroException, RemoteException {

		return null;
	}

	@Override
	public void undelete() throws MroException {

		super.undelete();
	}

	@Override
	public void validate() throws MroException {
		// the restrictions name objects and fields that there are, and their where clauses read
		for (String relation : new String[] { "OBJECTRESTRICT", "FIELDRESTRICT" }) {
			// Only sets already loaded are checked; null means the set was not loaded, and the
			// loop then does nothing.
			IJpoSet rows = getExistingJpoSet(relation);
			for (int i = 0; rows != null && rows.getJpo(i) != null; i++) {
				IJpo row = rows.getJpo(i);
				MroTable table = MroServer.getMroServer().getTableInfo(row.getString("OBJECTNAME"));
				// Rows marked for deletion pass without checks.
				if (row.toBeDeleted()) {
					continue;
				}
				if (table == null) {
					throw new MroException("system", "noobject", new Object[] { row.getString("OBJECTNAME") });
				}
				// FIELDNAME is optional: object rows are checked for the object only, and field
				// rows for the field as well.
				if (!row.isNull("FIELDNAME") && table.getField(row.getString("FIELDNAME")) == null) {
					throw new MroException("securgroup", "nofield", new Object[] { row.getString("OBJECTNAME"), row.getString("FIELDNAME") });
				}
				// The clause is run as a count on the object's records; the count itself is
				// discarded, and only a failure matters.
				if (!row.isNull("WHERECLAUSE")) {
					IJpoSet records = getUserServer().getJpoSet(row.getString("OBJECTNAME"));
					records.setUserWhere(row.getString("WHERECLAUSE"));
					records.count();
				}
			}
		}
	}

	@Override
	public void beforeSave() throws MroException {
		// Saving runs the same checks as validate.
		validate();
	}

	public void canDelete() throws MroException {
		if (isMroSysAdmin()) {
		    throw new MroException("securgroup", "nodelete", new Object[] { getString("GROUPNAME") });
		}
	}

	public boolean isMroSysAdmin() throws MroException {

		// An exact, case-sensitive match on the name.
		return "MAXADMIN".equals(getString("GROUPNAME"));
	}

	public boolean isMroSecAdmin() throws MroException {

		return false;
	}

	public void authorizeUsers(IJpoSet rows, String userId)
			throws MroException {
		// adds user userId to the group's user rows, once
		if (rows.getJpoByValue("USERID", userId) != null) {
		    throw new MroException("user", "ingroup", new Object[] { userId, getString("GROUPNAME") });
		}
		// The test above keeps the user to a single row; a second call with the same ID throws
		// instead of adding.
		rows.addJpo().setValue("USERID", userId, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}

	public boolean canMaintainUsers() throws MroException,
			RemoteException {

		return false;
	}

}
