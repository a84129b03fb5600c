/*
 * Overrides init with an empty body, so the field adds no setup.
 */
package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 *<p>
 * 字段 : URL名称
 */
public class FldUrlName extends JpoField
{
    @Override
    public void init() throws MroException
    {
    }
}
