/*
 * Company application bean that overrides only the after-set hook, and leaves its body empty.
 */
package com.teldeto.mro.app.system.companies.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

/**
 * @Title: CompanyAppBean.java
 */
public class CompanyAppBean extends AppBean
{
	@Override
	protected void afterSetValue(String attributeName) throws MroException
	{
	}
}
