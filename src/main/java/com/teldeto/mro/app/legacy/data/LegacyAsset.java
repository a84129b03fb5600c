/*
 * Record class whose add only runs the base Jpo add and sets no defaults of its own.
 */
package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**<p>
 * 老系统资产
 */
public class LegacyAsset extends Jpo
{
    @Override
    public void add()
        throws MroException
    {
        super.add();
    }
}
