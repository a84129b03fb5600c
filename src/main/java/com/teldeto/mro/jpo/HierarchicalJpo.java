package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * @Title HierarchicalJpo
 * @Description 层次实体类
 */
public class HierarchicalJpo extends StatusJpo implements IHierarchicalJpo, IStatusJpo {

    /**
     * Always false here, so every record looks like a leaf.
     */
    @Override
    public boolean hasChildren() throws MroException {
        return false;
    }

    /**
     * Always false, whatever the condition; the public overload does not call it.
     */
    protected boolean hasChildren(String condition)
            throws MroException {
        return false;
    }

    /**
     * Always false here, so no record reports a parent.
     */
    @Override
    public boolean hasParent()
            throws MroException {
        return false;
    }

    /**
     * Always false, even though hasParent is also false, so a record is neither top nor a child.
     */
    @Override
    public boolean isTop()
            throws MroException {
        return false;
    }
}
