/*
 * Gives the same pool contract as the c3p0 pool, built on a Druid DruidDataSource from the same
 * mro.db.* keys and defaults.
 */
package com.teldeto.mro.jpo.pool;

import com.alibaba.druid.pool.DruidDataSource;
import com.teldeto.mro.util.MroProperties;

import java.sql.Connection;
import java.sql.SQLException;

public class DruidPool extends DBPool {

	private transient DruidDataSource dataSource = new DruidDataSource();

	public DruidPool(MroProperties prop) {
		super(prop, "");
		dataSource.setDriverClassName(prop.getProperty("mro.db.driver"));
		dataSource.setUrl(prop.getProperty("mro.db.url"));
		dataSource.setUsername(prop.getProperty("mro.db.user"));
		dataSource.setPassword(prop.getProperty("mro.db.password", ""));
		dataSource.setInitialSize(Integer.parseInt(prop.getProperty("mro.db.pool.initial", "2")));
		dataSource.setMaxActive(Integer.parseInt(prop.getProperty("mro.db.pool.max", "20")));
		// Druid runs this query when it checks a pooled connection.
		dataSource.setValidationQuery("select 1 from dual");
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
		// Closing a pooled connection hands it back to Druid and leaves the pool open.
		conn.close();
	}

}
