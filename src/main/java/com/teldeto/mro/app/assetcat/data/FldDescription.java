/*
 * Field class for a class description; its action override has an empty body.
 */
package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldDescription extends JpoField {
	
	/* (非 Javadoc)
	* @see com.teldeto.mro.jpo.JpoField#action()
	*/
	public void action() throws MroException {
	}
}
