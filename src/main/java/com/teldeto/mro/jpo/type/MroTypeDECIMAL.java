/*
 * A FLOAT that rejects extra decimals on text input and rounds to its scale on read.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.math.BigDecimal;
import java.math.RoundingMode;

import java.util.Locale;

public class MroTypeDECIMAL extends MroTypeFLOAT {

    public MroTypeDECIMAL(Locale locale, int scale) {
        super(locale, scale);
        
    }

    public int getType(){
    	return MroTypeFormat.DECIMAL;
    }

    public void setValue(String s) throws MroException {
    	// Trailing zeros are dropped first, so with scale 2, "1.50" passes and "1.505" throws
    	// "toomanydecimals".
    	if (s != null && !s.trim().isEmpty()
    			&& BigDecimal.valueOf(MroTypeFormat.stringToDouble(s, locale)).stripTrailingZeros().scale() > scale)
    		throw new MroException("system", "toomanydecimals", new Object[] { s, scale });
    	super.setValue(s);
    }

    /** The value rounded half up to the scale. */
    public double asDouble() throws MroException {
    	// A double set directly skips the check above, so 1.005 stored at scale 2 reads as 1.01;
    	// the stored double stays as it is.
    	return isNull ? 0 : BigDecimal.valueOf(doubleValue).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public long asLong() throws MroException {
    	// Rounds the already rounded value to the nearest long.
    	return Math.round(asDouble());
    }

    /** Shows every decimal place of the scale. */
    public String asLocaleString(Locale displayLocale){
    	return isNull ? "" : MroTypeFormat.amountToString(doubleValue, scale, displayLocale);
    }

}
