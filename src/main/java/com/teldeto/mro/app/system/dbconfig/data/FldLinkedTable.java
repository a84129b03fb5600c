package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“关联表”-ENTITY-实际字段类别
 * 
 */
public class FldLinkedTable extends JpoField
{
	public void init() throws MroException
	{
	}

	public void action() throws MroException
	{
	}
}
