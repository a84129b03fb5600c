/*
 * Declares a record's place in a tree; HierarchicalJpo answers isTop as having no parent, and
 * hasChildren through its set's query.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * @Title IHierarchicalJpo
 * @Description 层次实体类
 */
public abstract interface IHierarchicalJpo {
    public abstract boolean hasChildren() throws MroException;

    public abstract boolean hasParent()
            throws MroException;

    public abstract boolean isTop()
            throws MroException;
}
