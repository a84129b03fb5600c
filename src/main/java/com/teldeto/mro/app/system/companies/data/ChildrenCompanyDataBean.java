package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * @Title: ChildrenCompanyDataBean.java
 */
public class ChildrenCompanyDataBean extends DataBean
{
	/**
	 * Returns 0 without changing any parent link.
	 */
	public int freeParent() throws MroException, IOException
	{
		return 0;
	}
	
	/**
	 * Like freeParent, this returns 0 and has no effect.
	 */
	public int frp() throws MroException, IOException
	{
		return 0;
	}
}
