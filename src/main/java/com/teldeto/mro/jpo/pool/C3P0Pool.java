package com.teldeto.mro.jpo.pool;

import com.teldeto.mro.util.MroProperties;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Passes an empty dbType to the DBPool constructor.
 */
public class C3P0Pool extends DBPool {

	

	public C3P0Pool(MroProperties prop) {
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
