package com.teldeto.mro.test;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.UserServer;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * 
 * NAME：president
 * REMARK：测试类
 *
 */
public class President {

	public static void main ( String[] args ) throws Exception 
	{
	}

	public Connection getConnection() {
		return null;
	}

	public void testPrepareStatement ( UserServer userServer )
			throws SQLException, MroException 
	{

	}

	public void testAddSave ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{

	}

	public void testRelation ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		
	}

	public void testCache ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		
	}

	public void testUpdateSave ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		
	}

	public void testDeleteSave ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		
	}

	public void testSetQuerySql ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		
	}

	public void testAggregate ( UserServer userServer ) throws SQLException,
			MroException, RemoteException 
	{
		
	}
	public void testDomain ( UserServer userServer ) throws MroException,
			SQLException, RemoteException 
	{
		
	}
	
	public void testConfigDB( UserServer userServer ) throws MroException,
			SQLException, RemoteException 
	{
		
	}

	public void testRollback ( UserServer userServer ) throws MroException,
			SQLException 
	{
		
	}

	public void testMroLogger () throws MroException 
	{
		
	}

	public void testLoadVarCache () throws RemoteException 
	{
	
	}

	public void testLoadPropCache () throws RemoteException 
	{
		
	}

	public void testLoadLibraryCache() throws RemoteException 
	{
		
	}

	public void testLoadAppCache () throws RemoteException 
	{
		
	}
	
/**
 *描述：测试加载各种Server的名称（其中有配置文件中的serverName）
 * @throws MroException
 * @throws RemoteException 
 */
public void testLoadServerName ()  throws MroException, RemoteException 
	{
		
	}

	public void testMroServerMonitorService ()
	{
		
	}

	public void testGetDdl () throws MroException, SQLException 
	{
		
	}

	public void testLoadSpeed ( UserServer userServer ) throws SQLException,
			MroException, RemoteException {
		
	}

	public void updatePass ( String userId, String password )
			throws MroException 
	{
		
	}

}
