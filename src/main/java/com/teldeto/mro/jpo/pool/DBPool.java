/*
 * Abstract base for the connection pools. It keeps the properties and picks the SQL dialect once,
 * at construction, and leaves borrowing, returning and shutting down connections to subclasses.
 */
package com.teldeto.mro.jpo.pool;

import com.teldeto.mro.jpo.dialect.DefaultDialect;
import com.teldeto.mro.jpo.dialect.Dialect;
import com.teldeto.mro.jpo.dialect.OracleDialect;
import com.teldeto.mro.util.MroProperties;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class DBPool implements Serializable {

	public MroProperties prop;
	public Dialect dialect;

	public DBPool(MroProperties prop, String dbType) {
		this.prop = prop;
		// An explicit dbType wins. A null or empty one falls back to mro.db.type, and only
		// "oracle", in any case, gives OracleDialect.
		String type = dbType == null || dbType.isEmpty() ? prop.getProperty("mro.db.type", "") : dbType;
		dialect = "oracle".equalsIgnoreCase(type) ? new OracleDialect() : new DefaultDialect();
	}

	public abstract Connection getConnection() throws SQLException;

	public abstract void close();

	public abstract void releaseConnection(Connection conn) throws SQLException;

	public Dialect getDialect() {
		return dialect;
	}

}
