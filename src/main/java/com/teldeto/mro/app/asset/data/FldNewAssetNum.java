/*
 * Field class for a new record's number: it is editable only before the first save and is refused
 * when another record of the same object already has it on the site.
 */
package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldNewAssetNum extends JpoField
{
    @Override
    public void init() throws MroException
    {
        // Once the record is saved, the number is read-only.
        if (!getJpo().isNew())
        {
            setReadonly(true);
        }
    }

    /** A number typed over the one the asset was given must not be taken on its site. */
    @Override
    public void action() throws MroException
    {
        // The set is the field's own object, so the check works the same for assets and drafts.
        IJpoSet same = getUserServer().getJpoSet(getTableInfo().getObjectname());
        same.addUserFilter(getFieldName(), "=" + getValue());
        same.addUserFilter("SITEID", "=" + getJpo().getString("SITEID"));
        // Any record found is a clash: typing A1 on a site where A1 exists throws notinique with
        // the field's title and the value.
        if (same.count() > 0)
        {
            throw new MroException("asset", "notunique", new Object[] { getFieldInfo().getTitle(), getValue() });
        }
    }

    @Override
    public IJpoSet getList() throws MroException
    {
        return null;
    }
}
