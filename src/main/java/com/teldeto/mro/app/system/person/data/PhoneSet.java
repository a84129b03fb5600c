/*
 * Set that creates Phone records. Its constructor only calls super, and getCacheJpoClass returns
 * null.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.JpoSet;

public class PhoneSet extends JpoSet {

	public PhoneSet()
	{
		super();
	}

  	@Override
  	public Phone getJpoInstance() {
  		return new Phone(this);
  	}

  	@Override
  	public Class getCacheJpoClass() {
      	return null;
  	}

}
