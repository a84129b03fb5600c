/*
 * Set of service records that is also an IStatusJpoSet; getJpoInstance makes each record an
 * AppServ, which handles its status.
 */
package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpoSet;
import com.teldeto.mro.jpo.JpoSet;

public class AppServSet extends JpoSet implements IStatusJpoSet, IJpoSet{
	
	/**
	 * 获取当前JpoSet父对象实例
	 * @return com.teldeto.mro.app.custom.appserv.data.AppServ
	 */
	public AppServ getJpoInstance() {
		return new AppServ();
	}

}
