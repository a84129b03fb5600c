/*
 * Calendar record that starts with IS_MAINTAIN and PRIMARYFLAG false. When it is primary,
 * makeOtherNotPrimary walks the related SYSTEM set, clears PRIMARYFLAG on every other record there
 * and saves that set at once. PhoneEmailBean also clears the rows on screen.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

public class PersonCal extends Jpo {

  	public PersonCal(JpoSet owner) {
  		super(owner);
  	}  
  	
  	@Override
  	public void add() throws MroException {
  		// A new record is not primary, so makeOtherNotPrimary leaves the others as they are.
  		this.setValue("IS_MAINTAIN", false,UNCHANGEABLE);
  		this.setValue("PRIMARYFLAG", false,UNCHANGEABLE);
  		this.makeOtherNotPrimary();
  	
  	}
  	
  	@Override
  	public void init() throws MroException {
  		super.init();
  		 		
  	}

  	 	
  	//当前记录为主要日历时，把其他记录设为非主要
  	public void makeOtherNotPrimary() throws MroException {
  		if (this.getBoolean("PRIMARYFLAG")) {
  			//取得关联的日历记录
  			IJpoSet personCalSet = this.getJpoSet("SYSTEM");
  			// A null or empty set is left alone. A count above zero lets the do-while read row 0
  			// before its first moveNext.
  			if (personCalSet != null && personCalSet.count() > 0) {
  					personCalSet.moveTo(0);
  				do {
  					// The cast expects every record of that set to be a PersonCal.
  					PersonCal personCal = (PersonCal) personCalSet.getJpo();
  					if (personCal != this)
  					{
  						personCal.setValue("PRIMARYFLAG", false, UNCHANGEABLE);
  					}
  						
  					}while ((personCalSet.moveNext() != null));
  					// the other calendars are saved at once
  					personCalSet.save();
  				
  			}
  		}
  		

  }

}
