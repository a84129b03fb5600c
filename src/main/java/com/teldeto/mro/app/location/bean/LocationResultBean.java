package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.ResultsBean;
import com.teldeto.mro.exception.MroException;

import java.util.List;

/**
 * Result list bean for locations.
 */
public class LocationResultBean extends ResultsBean
{
    /**
     * 导出数据集合
     */
    @Override
    public List<List<String>> getExcelData(String[] fields)
        throws MroException
    {
        // Returns null rather than a row list, so callers need to handle export having no data.
        return null;
    }

}
