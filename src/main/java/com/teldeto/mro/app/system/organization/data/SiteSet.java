/*
 * A set of sites whose members are built as Site.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;

public class SiteSet extends JpoSet {

  @Override
  public Site getJpoInstance() {

    return new Site();
  }

  public void getSitesForBBAudience(String bbAudienceString)
      throws MroException {

  }

}
