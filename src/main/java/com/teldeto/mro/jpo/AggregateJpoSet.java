package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

import java.util.Map;
import java.util.Set;

/**
 * @Title AggregateJpoSet
 * @Description 聚合
 */
public class AggregateJpoSet extends JpoSet {
    /**
     * Does nothing with the row, so loading leaves the given Jpo as it was.
     */
    @Override
    void loadJpoLocal(Jpo jpo, Map<String, Object> row) throws MroException {
    }

    /**
     * Gives an empty string for every id, so no single-row query text comes from this class.
     */
    @Override
    String getSingleQuerySqlLocal(long id) throws MroException {
        return "";
    }

    public void setAggregated(boolean aggregated) {
    }

    public void addAggregateField(String fieldName, String function) {
    }

    /**
     * Gives an empty string whatever where clause is passed in.
     */
    String getAggregatedQuerySql(String where) {
        return "";
    }

    public void setAggregateFields(Map<String, String> aggregateFields) {
    }

    /**
     * Always false here, so callers that branch on it take the non-aggregated path.
     */
    public boolean isAggregated() {
        return false;
    }

    /**
     * Returns null, not an empty set; callers that iterate the result must check for null first.
     */
    Set<String> getAggregateFieldNames() {
        return null;
    }
}
