/*
 * Hierarchical set of asset models. Each row it creates is an AssetModel.
 */
package com.teldeto.mro.app.model.data;

import com.teldeto.mro.jpo.HierarchicalJpoSet;
import com.teldeto.mro.jpo.IJpoSet;

/**
 * 资产模型管理
 */
public class AssetModelSet extends HierarchicalJpoSet implements IJpoSet
{
    @Override
    public AssetModel getJpoInstance()
    {
        return new AssetModel();
    }
}
