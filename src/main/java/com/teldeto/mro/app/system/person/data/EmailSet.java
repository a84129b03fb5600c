/*
 * Set that creates Email records. Its constructor clears sqlBeenDone and turns on the write and
 * edit privilege checks, and getCacheJpoClass returns null.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.JpoSet;

public class EmailSet extends JpoSet {

  	public EmailSet() {
  		super();
  		//设置SQL拼接串
  		this.sqlBeenDone = false;
  		//校验「可新建」权限
  		this.isValidateWritePriv = true;
  		//校验「可编辑、可删除」权限
  		this.isValidateEditPriv = true;

  	}

  	@Override
  	public Email getJpoInstance() {
  		return new Email(this);
  	}

  	@Override
  	public Class getCacheJpoClass() {
  		return null;
  	}

  	
}
