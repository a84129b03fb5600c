package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.Set;

/**
 * @Title HierarchicalJpoSet
 * @Description 层次实体集
 */
public class HierarchicalJpoSet extends JpoSet
        implements IJpoSet {
    /**
     * Public and mutable; the parent values of the table's rows, read at the first hasChildren
     * without a condition and dropped by reset.
     */
    public Set<String> parentKeyValSet;

    @Override
    public IJpoSet reset() throws MroException {
        parentKeyValSet = null;
        return super.reset();
    }

    @Override
    public Jpo getJpoInstance() {
        return new HierarchicalJpo();
    }

    /**
     * Whether a row of the table names the Jpo as its parent and meets the condition.
     */
    boolean hasChildren(Jpo jpo, String condition) throws MroException {
        String key = jpo.getNumColName().length() == 0 ? String.valueOf(jpo.getId()) : jpo.getString(jpo.getNumColName());
        try
        {
            if (condition == null || condition.length() == 0)
            {
                if (parentKeyValSet == null)
                {
                    parentKeyValSet = DBManager.getDBManager().executeQuery(HierarchicalJpo.PARENT, "select distinct " + HierarchicalJpo.PARENT
                        + " from " + getName() + " where " + HierarchicalJpo.PARENT + " is not null", getUserServer());
                }
                return parentKeyValSet.contains(key);
            }
            try (Connection conn = DBManager.getDBManager().getConnection(); PreparedStatement ps = conn.prepareStatement(getHierarchicalQuerySql(jpo, condition)))
            {
                ps.setString(1, key);
                try (ResultSet rs = ps.executeQuery())
                {
                    return rs.next();
                }
            }
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
    }

    /**
     * The query of the Jpo's children that meet the condition; the parent key is its one parameter.
     */
    protected String getHierarchicalQuerySql(Jpo jpo, String condition) throws MroException {
        return "select 1 from " + getName() + " where " + HierarchicalJpo.PARENT + " = ?" + (condition == null || condition.length() == 0 ? "" : " and (" + condition + ")");
    }
}
