/*
 * UserServer subclass that MroServer uses for its MROSYS and CRONTASK users; its getConnection
 * returns null rather than opening a database connection.
 */
package com.teldeto.mro.system;

import com.teldeto.mro.exception.MroException;

import java.sql.Connection;

public class SysUserServer extends UserServer {

    public SysUserServer(UserInfo userinfo, String name) {
        super(userinfo, name);
        
    }
    
    public SysUserServer(UserInfo userinfo) {
        super(userinfo);
    }
    
    @Override
    public synchronized Connection getConnection()
        throws MroException {
        return null;
    }
    
    @Override
    public boolean isSysUser() {
        return false;
    }
}
