package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.util.GWConstant;

/**
 * Email record of a person. A new record always starts as non-primary.
 */
public class Email extends Jpo {

  	public Email(JpoSet owner) {
  		super(owner);
  	}

  	@Override
  	public void add() throws MroException {
  		// Only the primary flag is set; the base add is not called here.
  		this.setValue("PRIMARYFLAG",false,UNCHANGEABLE);	

  	}

  	@Override
  	public void init() throws MroException {
  		super.init();
  		 		
  	}

  	/**
  	 * Deliberately empty, so deleting an email record does nothing at this level.
  	 */
  	@Override
  	public void delete() throws MroException {
  		
  	}

  	@Override
  	public void undelete() throws MroException {
  		super.undelete();
  		 		
  	}

  	public void makeOtherNotPrimary() throws MroException {
  		
  	}

  	/**
  	 * When PERSONID changes on the owner, write it to every row of this set and push it to the
  	 * database page.
  	 */
  	public void propagateKeyValue(String keyname, String value) throws MroException {
  		
  		if ("PERSONID".equals(keyname)) {
  		
  			this.getThisJpoSet().updateAll(new String[] { "PERSONID" }, new String[] { value }, GWConstant.P_NOVALIDATION);

  			this.getThisJpoSet().save();
  		}
  	}

}
