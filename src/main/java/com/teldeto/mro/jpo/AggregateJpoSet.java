package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

import java.util.LinkedHashMap;

import java.util.Map;
import java.util.Set;

/**
 * @Title AggregateJpoSet
 * @Description 聚合
 */
public class AggregateJpoSet extends JpoSet {

    private boolean aggregated;

    /** Field name to aggregate function (sum, count, ...); an empty function groups by the field. */
    private final Map<String, String> aggregateFields = new LinkedHashMap<String, String>();

    /**
     * An aggregated row is a group of rows, so it is read-only.
     */
    @Override
    void loadJpoLocal(Jpo jpo, Map<String, Object> row) throws MroException {
        super.loadJpoLocal(jpo, row);
        if (isAggregated())
        {
            jpo.setFlag(GWConstant.S_READONLY, true);
        }
    }

    /**
     * Aggregated, it gives the group of that one row.
     */
    @Override
    String getSingleQuerySqlLocal(long id) throws MroException {
        return isAggregated() ? getQuerySqlLocal(getIdColName() + " = " + id) : super.getSingleQuerySqlLocal(id);
    }

    @Override
    public String getQuerySqlLocal(String where) throws MroException {
        if (!isAggregated())
        {
            return super.getQuerySqlLocal(where);
        }
        String sqlWhere = getSqlWhereLocal(true);
        if (where != null && where.length() > 0)
        {
            sqlWhere = sqlWhere.length() == 0 ? where : sqlWhere + " and (" + where + ")";
        }
        return getAggregatedQuerySql(sqlWhere);
    }

    public void setAggregated(boolean aggregated) {
        this.aggregated = aggregated;
    }

    public void addAggregateField(String fieldName, String function) {
        aggregateFields.put(fieldName.toUpperCase(), function);
    }

    /**
     * The group query over the rows that the where clause, the set's whole where, selects.
     */
    String getAggregatedQuerySql(String where) {
        StringBuilder select = new StringBuilder();
        StringBuilder group = new StringBuilder();
        for (Map.Entry<String, String> e : aggregateFields.entrySet())
        {
            boolean grouped = e.getValue() == null || e.getValue().length() == 0;
            select.append(select.length() == 0 ? "" : ", ").append(grouped ? e.getKey() : e.getValue() + "(" + e.getKey() + ") as " + e.getKey());
            if (grouped)
            {
                group.append(group.length() == 0 ? "" : ", ").append(e.getKey());
            }
        }
        String order = getOrderBy().length() > 0 ? getOrderBy() : group.toString();
        return "select " + select + " from " + getName() + (where == null || where.length() == 0 ? "" : " where " + where)
            + (group.length() == 0 ? "" : " group by " + group) + (order.length() == 0 ? "" : " order by " + order);
    }

    public void setAggregateFields(Map<String, String> aggregateFields) {
        this.aggregateFields.clear();
        for (Map.Entry<String, String> e : aggregateFields.entrySet())
        {
            addAggregateField(e.getKey(), e.getValue());
        }
    }

    /**
     * True once aggregation is switched on and a field is given.
     */
    public boolean isAggregated() {
        return aggregated && !aggregateFields.isEmpty();
    }

    Set<String> getAggregateFieldNames() {
        return aggregateFields.keySet();
    }
}
