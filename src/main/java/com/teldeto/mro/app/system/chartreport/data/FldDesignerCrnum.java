/*
 * Field class whose action does nothing when the value changes.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldDesignerCrnum extends JpoField
{
    @Override
    public void action() throws MroException
    {
    }
}
