package com.teldeto.mro.app.asset.corn;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.crontask.BaseUnstatefulJob;

/**
 * Scheduled job whose execute does nothing.
 */
public class QaperiodCorn extends BaseUnstatefulJob
{
    @Override
    public void execute() throws MroException
    {
    }
}
