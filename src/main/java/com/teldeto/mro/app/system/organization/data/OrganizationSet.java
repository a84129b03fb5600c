/*
 * A set of organisations. After each save it reloads the server's organisation and site cache and
 * calls RemoteCaller.reloadOrgCache.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.system.MroServer;

public class OrganizationSet extends JpoSet {


  @Override
  public Organization getJpoInstance() {

    return new Organization();
  }

  /** Saves, then reads the organisations and sites that the server keeps anew. */
  @Override
  public void save() throws MroException {
    super.save();
    // The reloads run only after super.save returns, so a failed save leaves both caches as they
    // were.
    MroServer.getMroServer().getSysOrgSiteCache().reload();
    RemoteCaller.reloadOrgCache();
  }

  public void getOrgsForBBAudience(String bbAudienceString)
      throws MroException {

  }

}
