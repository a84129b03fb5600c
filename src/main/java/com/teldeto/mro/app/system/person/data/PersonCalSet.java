/*
 * Set that creates PersonCal records. Its constructor clears sqlBeenDone and turns on the write
 * and edit privilege checks.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.JpoSet;

public class PersonCalSet extends JpoSet {

  	public PersonCalSet() {
  		super();
  		//设置SQL拼接串
  		this.sqlBeenDone = false;
  		//校验「可新建」权限
  		this.isValidateWritePriv = true;
  		//校验「可编辑、可删除」权限
  		this.isValidateEditPriv = true;
  	}

  	@Override
  	public PersonCal getJpoInstance() {
  		return new PersonCal(this);
  	}
  	
}
