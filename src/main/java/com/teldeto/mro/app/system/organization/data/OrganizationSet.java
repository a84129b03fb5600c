package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;

public class OrganizationSet extends JpoSet {


  @Override
  public Organization getJpoInstance() {

    return new Organization();
  }

  public void getOrgsForBBAudience(String bbAudienceString)
      throws MroException {

  }

}
