package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.util.GWConstant;

/**
 * SMS record; it starts non-primary, and no more than one SMS number of a person is primary.
 */
public class SMS extends Jpo {

  	public SMS(JpoSet owner) {
  		super(owner);
  	}

  	@Override
  	public void add() throws MroException {
  		this.setValue("PRIMARYFLAG",false,UNCHANGEABLE);
  		
  	}

  	@Override
  	public void init() throws MroException {
  		super.init();
  		 		
  	}

  	@Override
  	public void delete() throws MroException {
  		
  		super.delete();
  	}

  	@Override
  	public void undelete() throws MroException {
  		super.undelete();
  		 		
  	}

  	public void makeOtherNotPrimary() throws MroException {
  		
  		// the other records of the person's set are no longer primary
  		if (getBoolean("PRIMARYFLAG")) {
  			for (int i = 0; getThisJpoSet().getJpo(i) != null; i++) {
  				if (getThisJpoSet().getJpo(i) != this && getThisJpoSet().getJpo(i).getBoolean("PRIMARYFLAG")) {
  					getThisJpoSet().getJpo(i).setValue("PRIMARYFLAG", false, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
  				}
  			}
  		}
  	}

  	/**
  	 * Writes a new PERSONID to every row of the set and pushes it to the database page.
  	 */
  	public void propagateKeyValue(String keyname, String value) throws MroException {
  		
  		if ("PERSONID".equals(keyname)) {
  		
  			this.getThisJpoSet().updateAll(new String[] { "PERSONID" }, new String[] { value }, GWConstant.P_NOVALIDATION);

  			this.getThisJpoSet().save();
  		}
  	}

}
