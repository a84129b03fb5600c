/*
 * Declares a record that can answer whether it describes a database view.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

/**
 * 数据字典信息JpoInterface
 * 
 */
public interface ISysTable extends IJpo
{

    public boolean isView() throws MroException;

}
