package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpoSet;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpoSet;
import com.teldeto.mro.jpo.table.MroField;

public class AssetSet extends HierarchicalJpoSet implements IStatusJpoSet, IJpoSet
{
    @Override
    public Asset getJpoInstance()
    {
        return new Asset();
    }

    /** Filters the assets by the filled fields of an asset search record (SEARCHASSET) but the one named, which must have a value. */
    public static IJpoSet search(IJpoSet assets, IJpo search, String except) throws MroException
    {
        assets.setUserWhere(except == null ? "" : except + " is not null");
        assets.getUserFilters().clear();
        for (MroField field : search.getTableInfo().getFields())
        {
            String name = field.getFieldname();
            if (!name.equals(except) && assets.hasField(name) && !search.isNull(name))
            {
                assets.addUserFilter(name, search.getString(name));
            }
        }
        return assets;
    }
}
