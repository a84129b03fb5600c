package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Domain record; a saved domain keeps its id and kind, and deleting it deletes its values but is
 * refused while a field uses it.
 */
public class SysDomain extends Jpo {

    /**
     * 初始化
     */
    @Override
    public void init() throws MroException {

        if (!isNew()) {
            setFieldFlag(new String[] { "DOMAINID", "DOMAINTYPE" }, GWConstant.S_READONLY, true);
        }
    }

    /**
     * 删除领域
     */
    @Override
    public void delete() throws MroException {

        delete(0L);
    }

    @Override
    public void delete(long flags) throws MroException {
        canDelete();
        // the fields are never deleted with the domain, its values always are
        removeSubSet("FIELDS");
        getJpoSet("VALUES");
        super.delete(flags);
    }

    /**
     * 撤销
     */
    @Override
    public void undelete() throws MroException {

        super.undelete();
    }

    /**
     * 是否可删除
     */
    public void canDelete() throws MroException {

        try (Connection conn = DBManager.getDBManager().getConnection();
            PreparedStatement ps = conn.prepareStatement("select count(*) from SYS_FIELD where DOMAINID = ?")) {
            ps.setString(1, getString("DOMAINID"));
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                if (rs.getInt(1) > 0) {
                    throw new MroException("domain", "inuse", new Object[] { getString("DOMAINID"), rs.getInt(1) });
                }
            }
        } catch (SQLException e) {
            throw new MroException("system", "dberror", e);
        }
    }

    /**
     * The rules of MROTYPE, LENGTH and SCALE hold for the values a new domain started with, too.
     */
    @Override
    public void validate() throws MroException {
        getField("DOMAINID").validate();
        ((FldDomainMroType) getField("MROTYPE")).validateList();
        getField("LENGTH").validate();
        getField("SCALE").validate();
    }

}
