package com.teldeto.mro.app.custom.custinfo.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

/**
 * Data bean for changing a contact: the customer takes the contact typed in, and its contacts list keeps it.
 */
public class ChangeContactBean extends DataBean
{

  public ChangeContactBean()
  {
  }

  /** The dialog holds no records: what is typed into it is kept as query values. */
  @Override
  public void buildJpoSet() throws MroException
  {
    jpoSet = null;
  }

  public int execute()
      throws MroException, IOException
  {
  	// The inherited execute runs first, so any exception it throws skips the return below.
  	super.execute();
  	
  	IJpo customer = getAppBean().getJpo();
  	IJpo contact = customer.getJpoSet("CONTACTS").addJpo(GWConstant.P_NOACCESSCHECK);
  	for (String field : new String[] { "CONTACT", "PHONE" })
  	{
  	  customer.setValue(field, getQueryValue(field), GWConstant.P_NOACCESSCHECK);
  	  contact.setValue(field, getQueryValue(field));
  	}
  	contact.setValue("CHANGEBY", getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
  	contact.setValue("CHANGEDATE", getSysDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
  	getAppBean().save();
    return 0;
  }

}
