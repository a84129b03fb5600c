package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * @Title HierarchicalJpo
 * @Description 层次实体类
 */
public class HierarchicalJpo extends StatusJpo implements IHierarchicalJpo, IStatusJpo {

    /**
     * Field of a child that holds its parent's key: the parent's num column value, or its id where
     * the table has no num column.
     */
    public static final String PARENT = "PARENT";

    /**
     * True when a record of the table has this one as its parent.
     */
    @Override
    public boolean hasChildren() throws MroException {
        return hasChildren(null);
    }

    /**
     * Only children that also meet the condition count.
     */
    protected boolean hasChildren(String condition)
            throws MroException {
        return ((HierarchicalJpoSet) getThisJpoSet()).hasChildren(this, condition);
    }

    /** Drops the CHILDREN set unless it holds changes, so that it is read anew with the children saved since. */
    public void readChildrenAnew() throws MroException {
        if (!getJpoSet("CHILDREN").toBeSaved()) {
            removeSubSet("CHILDREN");
        }
    }

    /**
     * True when the parent field holds a value.
     */
    @Override
    public boolean hasParent()
            throws MroException {
        return !isNull(PARENT);
    }

    /**
     * A record without a parent is top.
     */
    @Override
    public boolean isTop()
            throws MroException {
        return !hasParent();
    }
}
