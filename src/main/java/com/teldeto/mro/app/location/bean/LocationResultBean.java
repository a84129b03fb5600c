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
        // the rows as the results list exports them
        return super.getExcelData(fields);
    }

}
