/*
 * Application bean whose delAndSaveRow only returns what the AppBean version returns, so deleting
 * and saving behave as inherited.
 */
package com.teldeto.mro.app.faultmng.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 故障管理模块bean
 */
public class FaultmngAppBean extends AppBean
{
    public FaultmngAppBean()
    {
    }

    public int delAndSaveRow()
        throws com.teldeto.mro.exception.MroException, IOException
    {
       return super.delAndSaveRow();
    }
}
