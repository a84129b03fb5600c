package com.teldeto.mro.app.custom.custinfo.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Data bean for changing a contact; only adds a return code after the inherited execute.
 */
public class ChangeContactBean extends DataBean
{

  public ChangeContactBean()
  {
  }

  public int execute()
      throws MroException, IOException
  {
  	// The inherited execute runs first, so any exception it throws skips the return below.
  	super.execute();
  	
    return 0;
  }

}
