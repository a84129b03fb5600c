/*
 * A site's bill-to and ship-to address. On add, the new record takes each default flag only if no
 * record of its set has that flag yet.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

public class BilltoShipto extends Jpo {

  @Override
  public void init() throws MroException {

  }

  @Override
  public void add() throws MroException {
    // the first address of a site is its default bill-to and ship-to address
    boolean billto = false;
    boolean shipto = false;
    // The flags are ORed across the set. If one record has BILLTODEFAULT and none has
    // SHIPTODEFAULT, the new record gets BILLTODEFAULT false and SHIPTODEFAULT true.
    for (int i = 0; getThisJpoSet().getJpo(i) != null; i++) {
      billto |= getThisJpoSet().getJpo(i).getBoolean("BILLTODEFAULT");
      shipto |= getThisJpoSet().getJpo(i).getBoolean("SHIPTODEFAULT");
    }
    setValue("BILLTODEFAULT", !billto, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    setValue("SHIPTODEFAULT", !shipto, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);

  }

}
