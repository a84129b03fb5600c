package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.security.MroLicenseAuthenticate;

/**
 * Asks the licence server whether the licence holds and tells the server the answer.
 * Narrows the base hook's throws clause to MroException.
 */
public class MroLicenseJob
  extends BaseUnstatefulJob
{
  public void execute()
    throws MroException
  {
    MroServer.getMroServer().setLicenseUseable(MroLicenseAuthenticate.MLV.isLicenseOpen());
  }
}
