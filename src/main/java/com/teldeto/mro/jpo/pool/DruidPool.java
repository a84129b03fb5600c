package com.teldeto.mro.jpo.pool;

import com.teldeto.mro.util.MroProperties;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Like C3P0Pool, this pool is built only from the properties and passes an empty dbType up to
 * DBPool.
 */
public class DruidPool extends DBPool {

	

	public DruidPool(MroProperties prop) {
		super(prop, "");
	}

	@Override
	public Connection getConnection() throws SQLException {
		return null;
	}

	@Override
	public void close() {
		

	}

	@Override
	public void releaseConnection(Connection conn) throws SQLException {
		

	}

}
