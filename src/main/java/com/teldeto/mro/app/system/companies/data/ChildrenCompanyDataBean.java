package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

/**
 * @Title: ChildrenCompanyDataBean.java
 */
public class ChildrenCompanyDataBean extends DataBean
{
	/**
	 * Frees the child company of the event's row from this parent.
	 */
	public int freeParent() throws MroException, IOException
	{
		IJpo child = getJpo(eventRow());
		if (child != null)
		{
			child.setValueNull("PARENT", GWConstant.P_NOACCESSCHECK);
		}
		return 0;
	}
	
	/**
	 * The same as freeParent.
	 */
	public int frp() throws MroException, IOException
	{
		freeParent();
		return 0;
	}
}
