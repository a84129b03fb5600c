package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

import java.util.Set;

/**
 * @Title HierarchicalJpoSet
 * @Description 层次实体集
 */
public class HierarchicalJpoSet extends JpoSet
        implements IJpoSet {
    /**
     * Public and mutable; starts as null, and nothing here fills it.
     */
    public Set<String> parentKeyValSet;

    /**
     * Returns null instead of this set, so chained calls on the result must check it first.
     */
    @Override
    public IJpoSet reset() throws MroException {
        return null;
    }

    /**
     * Returns null; callers creating a row from it must check first.
     */
    @Override
    public Jpo getJpoInstance() {
        return null;
    }

    /**
     * Always false, whatever the Jpo and condition.
     */
    boolean hasChildren(Jpo jpo, String condition) throws MroException {
        return false;
    }

    /**
     * Gives an empty string, so no hierarchy query text comes from here.
     */
    protected String getHierarchicalQuerySql(Jpo jpo, String condition) throws MroException {
        return "";
    }
}
