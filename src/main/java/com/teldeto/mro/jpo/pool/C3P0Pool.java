/*
 * Connects the pool contract to a c3p0 ComboPooledDataSource that is configured from
 * MroProperties. getConnection borrows from that data source, releaseConnection closes the
 * borrowed connection so it goes back to the pool, and close shuts the whole data source down.
 */
package com.teldeto.mro.jpo.pool;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.teldeto.mro.util.MroProperties;

import java.beans.PropertyVetoException;

import java.sql.Connection;
import java.sql.SQLException;

public class C3P0Pool extends DBPool {

	private transient ComboPooledDataSource dataSource = new ComboPooledDataSource();

	public C3P0Pool(MroProperties prop) {
		// An empty type makes the base constructor take the dialect from mro.db.type.
		super(prop, "");
		try {
			dataSource.setDriverClass(prop.getProperty("mro.db.driver"));
		} catch (PropertyVetoException e) {
			throw new IllegalArgumentException(e);
		}
		dataSource.setJdbcUrl(prop.getProperty("mro.db.url"));
		dataSource.setUser(prop.getProperty("mro.db.user"));
		dataSource.setPassword(prop.getProperty("mro.db.password", ""));
		// Missing sizes default to 2 at start and 20 at most; text that is not a number throws
		// NumberFormatException out of the constructor.
		dataSource.setInitialPoolSize(Integer.parseInt(prop.getProperty("mro.db.pool.initial", "2")));
		dataSource.setMaxPoolSize(Integer.parseInt(prop.getProperty("mro.db.pool.max", "20")));
	}

	@Override
	public Connection getConnection() throws SQLException {
		return dataSource.getConnection();
	}

	@Override
	public void close() {
		dataSource.close();
	}

	@Override
	public void releaseConnection(Connection conn) throws SQLException {
		conn.close();
	}

}
