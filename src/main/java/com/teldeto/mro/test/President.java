/*
 * Starts the server and runs a fixed sequence of checks against its database: plain JDBC, adding,
 * changing and deleting records through jpo sets, rollback, relations, metadata and cache
 * contents, logging, server name and monitor, and load timing. Each check prints an ok line or
 * throws IllegalStateException through check, so the first failure ends the run. The record checks
 * share the SYS_PROP entry named by PROP and must run in the order main calls them: add creates
 * it, update changes it, delete removes it, and the rollback check expects it to be absent.
 */
package com.teldeto.mro.test;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.logging.MroLoggerFactory;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.system.cache.MroCache;
import com.teldeto.mro.system.crontask.MroServerMonitorService;
import com.teldeto.mro.system.security.SecurityService;
import com.teldeto.mro.util.GWConstant;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.quartz.SchedulerException;


/**
 * 
 * NAME：president
 * REMARK：测试类
 * Runs its checks against the configured database; the first failing one stops it.
 */
public class President {

	/** The SYS_PROP entry that the record checks add, change and delete. */
	private static final String PROP = "president.check";

	/**
	 * With a user id and a password as arguments it sets that user's password instead.
	 */
	public static void main ( String[] args ) throws Exception 
	{
		MroServer server = MroServer.getMroServer();
		server.init();
		President president = new President();
		// With exactly two arguments the program only sets a password, and no check runs.
		if (args.length == 2) {
			president.updatePass(args[0], args[1]);
			return;
		}
		UserServer us = server.getSystemUserServer();
		president.testPrepareStatement(us);
		// Order matters from here through testRollback: each works on the PROP record as the
		// previous one left it.
		president.testAddSave(us);
		president.testUpdateSave(us);
		president.testDeleteSave(us);
		president.testRollback(us);
		president.testRelation(us);
		president.testCache(us);
		president.testSetQuerySql(us);
		president.testAggregate(us);
		president.testDomain(us);
		president.testConfigDB(us);
		president.testGetDdl();
		president.testMroLogger();
		president.testLoadVarCache();
		president.testLoadPropCache();
		president.testLoadLibraryCache();
		president.testLoadAppCache();
		president.testLoadServerName();
		president.testMroServerMonitorService();
		president.testLoadSpeed(us);
		System.out.println("all checks passed");
	}

	/**
	 * Throws on failure rather than returning false, so a failed check stops main.
	 */
	private static void check(boolean ok, String what) {
		if (!ok) {
			throw new IllegalStateException("check failed: " + what);
		}
		System.out.println("ok: " + what);
	}

	/**
	 * Reads the first column of the first row as an int, which suits single-row aggregates such as
	 * count(*). A SQLException is rethrown unchecked.
	 */
	private int count(String sql) {
		try (Connection conn = getConnection(); Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	private static IJpo findProp(UserServer userServer) throws MroException {
		// Null when no SYS_PROP row has PROPNAME equal to PROP; testDeleteSave and testRollback
		// rely on that.
		return userServer.getJpoSet("SYS_PROP").getJpoByValue("PROPNAME", PROP);
	}

	public Connection getConnection() {
		return DBManager.getDBManager().getConnection();
	}

	public void testPrepareStatement ( UserServer userServer )
			throws SQLException, MroException 
	{
		try (Connection conn = getConnection(); PreparedStatement ps = conn.prepareStatement("select count(*) from SYS_TABLE where OBJECTNAME = ?")) {
			ps.setString(1, "SYS_PROP");
			try (ResultSet rs = ps.executeQuery()) {
				// rs.next() is tested first, so an empty result fails the check instead of
				// throwing.
				check(rs.next() && rs.getInt(1) == 1, "a prepared statement finds SYS_PROP in SYS_TABLE");
			}
		}
	}

	public void testAddSave ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		IJpoSet props = userServer.getJpoSet("SYS_PROP");
		// The new record is written only by props.save(); findProp then reads it back through
		// another getJpoSet call.
		IJpo prop = props.addJpo();
		prop.setValue("PROPNAME", PROP);
		prop.setValue("PROPVALUE", "added");
		props.save();
		check("added".equals(findProp(userServer).getString("PROPVALUE")), "an added record is saved");
	}

	public void testRelation ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		IJpo table = userServer.getJpoSet("SYS_TABLE").getJpoByValue("OBJECTNAME", "SYS_PROP");
		// Compares the number of records the FIELDS relation of the SYS_PROP table record yields
		// with the field count in the cached metadata of SYS_PROP.
		check(table.getJpoSet("FIELDS").count() == MroServer.getMroServer().getTableInfo("SYS_PROP").getFields().size(),
				"the relation FIELDS of SYS_PROP holds its fields");
	}

	public void testCache ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		MroServer server = MroServer.getMroServer();
		// == compares identity: a lower-case and an upper-case table name must yield the same
		// cached object.
		check(server.getTableInfo("sys_prop") == server.getTableInfo("SYS_PROP") && server.getFieldInfo("SYS_PROP", "PROPNAME") != null,
				"table metadata comes from the object cache");
	}

	public void testUpdateSave ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		IJpo prop = findProp(userServer);
		prop.setValue("PROPVALUE", "updated");
		// getThisJpoSet gives the set that holds the record; saving that set writes the change.
		prop.getThisJpoSet().save();
		check("updated".equals(findProp(userServer).getString("PROPVALUE")), "a changed record is saved");
	}

	public void testDeleteSave ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		IJpo prop = findProp(userServer);
		// delete only marks the record; the row goes when its set is saved.
		prop.delete();
		prop.getThisJpoSet().save();
		check(findProp(userServer) == null, "a deleted record is gone");
	}

	public void testSetQuerySql ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		// The same where text goes to the jpo set and to plain SQL, so both counts must agree.
		String where = "PRIMARYKEYCOLNAME is null";
		IJpoSet tables = userServer.getJpoSet("SYS_TABLE");
		tables.setUserWhere(where);
		check(tables.count() == count("select count(*) from SYS_TABLE where " + where), "a user where restricts the set");
	}

	public void testAggregate ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		IJpoSet tables = userServer.getJpoSet("SYS_TABLE");
		// The set's count and max must equal count(*) and max() run directly on SYS_TABLE.
		check(tables.count() == count("select count(*) from SYS_TABLE") && (int) tables.max("SYS_TABLEID") == count("select max(SYS_TABLEID) from SYS_TABLE"),
				"count and max of SYS_TABLE");
	}
	public void testDomain ( UserServer userServer ) throws MroException,
			SQLException, RemoteException 
	{
		// Gathers every domain id named in SYS_FIELD that getDomain does not return, so the
		// failure message lists all of them at once.
		List<String> missing = new ArrayList<String>();
		try (Connection conn = getConnection(); Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("select distinct DOMAINID from SYS_FIELD where DOMAINID is not null")) {
			while (rs.next()) {
				if (MroServer.getMroServer().getDomain(rs.getString(1)) == null) {
					missing.add(rs.getString(1));
				}
			}
		}
		check(missing.isEmpty(), "every domain that a field names is cached " + missing);
	}
	
	/**
	 * Every persistent field of the metadata is a column of the configured database.
	 */
	public void testConfigDB( UserServer userServer ) throws MroException,
			SQLException, RemoteException 
	{
		List<String> missing = new ArrayList<String>();
		try (Connection conn = getConnection()) {
			for (MroTable table : MroServer.getMroServer().getAllTableInfos().values()) {
				Set<String> columns = new HashSet<String>();
				// Column names are upper-cased here and field names below, so the comparison
				// ignores case.
				for (Map<String, String> column : DBManager.getDBManager().getTableColums(conn, table.getObjectname())) {
					columns.add(column.get("FIELDNAME").toUpperCase());
				}
				for (MroField field : table.getFields()) {
					// Only persistent fields of persistent tables must exist as columns, though
					// the column list is read for every table.
					if (table.isPersistent() && field.isPersistent() && !columns.contains(field.getFieldname().toUpperCase())) {
						missing.add(table.getObjectname() + "." + field.getFieldname());
					}
				}
			}
		}
		check(missing.isEmpty(), "every persistent field is a column " + missing);
	}

	public void testRollback ( UserServer userServer ) throws MroException,
			SQLException 
	{
		try (Connection conn = getConnection()) {
			// With auto-commit off the insert stays uncommitted until the rollback in finally
			// discards it. Auto-commit is turned back on before the connection is closed.
			conn.setAutoCommit(false);
			try (PreparedStatement ps = conn.prepareStatement("insert into SYS_PROP (PROPNAME, PROPVALUE) values (?, ?)")) {
				ps.setString(1, PROP);
				ps.setString(2, "rolled back");
				ps.executeUpdate();
			} finally {
				conn.rollback();
				conn.setAutoCommit(true);
			}
		}
		// findProp reads after the rollback, so it must not see the inserted row.
		check(findProp(userServer) == null, "a rolled back insert is gone");
	}

	public void testMroLogger () throws MroException 
	{
		// After the reload, the factory must hand out the same logger object on repeated calls
		// with the same name.
		MroLoggerFactory.getFactory().reload();
		MroLogger logger = MroLoggerFactory.getLogger("mro.president");
		logger.info("President checks the logging");
		check(logger == MroLoggerFactory.getLogger("mro.president"), "logging reloaded from SYS_LOGGER");
	}

	private void load(MroCache cache, String from) {
		// Times the reload, and requires the cache to hold exactly as many entries as rows counted
		// from the table or subquery given in from.
		long start = System.currentTimeMillis();
		try {
			cache.reload();
		} catch (MroException e) {
			throw new IllegalStateException(e);
		}
		check(cache.getCache().size() == count("select count(*) from " + from),
				cache.getClass().getSimpleName() + " loaded in " + (System.currentTimeMillis() - start) + " ms");
	}

	public void testLoadVarCache () throws RemoteException 
	{
		// The count is of distinct combinations of upper-cased VARNAME, ORGID and SITEID, so the
		// cache must hold one entry per combination.
		load(MroServer.getMroServer().getSysVarCache(), "(select distinct upper(VARNAME), ORGID, SITEID from SYS_VAR) v");
	}

	public void testLoadPropCache () throws RemoteException 
	{
		load(MroServer.getMroServer().getSysPropCache(), "SYS_PROP");
	}

	public void testLoadLibraryCache() throws RemoteException 
	{
		load(MroServer.getMroServer().getSysLibraryCache(), "SYS_LIBRARY");
	}

	public void testLoadAppCache () throws RemoteException 
	{
		load(MroServer.getMroServer().getSysAppCache(), "SYS_APP");
	}
	
/**
 *描述：测试加载各种Server的名称（其中有配置文件中的serverName）
 * @throws MroException
 * @throws RemoteException 
 */
public void testLoadServerName ()  throws MroException, RemoteException 
	{
		MroServer server = MroServer.getMroServer();
		System.out.println("server " + server.getServerName() + " on " + server.getHostName() + " (" + server.getHost() + ":" + server.getHostPort() + ")");
		// Only printed; the check below tests just that the server name is not empty.
		for (String url : RemoteCaller.getServiceUrls()) {
			System.out.println("remote service " + url);
		}
		check(!server.getServerName().isEmpty(), "the server has a name");
	}

	public void testMroServerMonitorService ()
	{
		MroServerMonitorService monitor = new MroServerMonitorService();
		// shutdown in finally stops the monitor whether the check passes, fails or isStarted
		// throws.
		monitor.start();
		try {
			check(monitor.getMroServerMonitorScheduler().isStarted(), "the server monitor runs");
		} catch (SchedulerException e) {
			throw new IllegalStateException(e);
		} finally {
			monitor.shutdown();
		}
	}

	public void testGetDdl () throws MroException, SQLException 
	{
		try (Connection conn = getConnection()) {
			boolean found = false;
			for (Map<String, String> field : DBManager.getDBManager().getMroFieldsFromDb(conn, "SYS_PROP")) {
				// |= keeps the flag once any row matches: PROPNAME, in any case, with field type
				// ALN.
				found |= "PROPNAME".equalsIgnoreCase(field.get("FIELDNAME")) && "ALN".equals(field.get("FIELDTYPE"));
			}
			check(found, "the dialect reads SYS_PROP.PROPNAME from the database as ALN");
		}
	}

	public void testLoadSpeed ( UserServer userServer ) throws SQLException,
			MroException, RemoteException {
		long start = System.currentTimeMillis();
		IJpoSet fields = userServer.getJpoSet("SYS_FIELD");
		int n = 0;
		// Walks the set by index until getJpo returns null, so n is the number of records the set
		// loads, and the timing covers that loading.
		while (fields.getJpo(n) != null) {
			n++;
		}
		check(n == count("select count(*) from SYS_FIELD"), n + " SYS_FIELD records loaded in " + (System.currentTimeMillis() - start) + " ms");
	}

	public void updatePass ( String userId, String password )
			throws MroException 
	{
		IJpoSet users = MroServer.getMroServer().getSysJpoSet("SYS_USER");
		// Looked up through the system jpo set; an unknown id throws IllegalArgumentException
		// before anything changes.
		IJpo user = users.getJpoByValue("USERID", userId);
		if (user == null) {
			throw new IllegalArgumentException("no user " + userId);
		}
		// The password is checked against the password rules before anything is set on the user.
		SecurityService.getSecurityService().validatePassword(password, user);
		// the password rules checked, the user keeps its hash, as Set password gives it
		user.setValue("PASSWORD", SecurityService.hashPassword(password), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		// The setValue above passes 0x38, which is P_NOACCESSCHECK, P_NOVALIDATION and P_NOACTION
		// combined; only save writes the new hash to the database.
		users.save();
	}

}
