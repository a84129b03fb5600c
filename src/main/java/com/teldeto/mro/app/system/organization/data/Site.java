package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class Site extends Jpo {

  @Override
  public void add() throws MroException {

  }

  @Override
  public void init() throws MroException {

  }

  @Override
  public void delete() throws MroException {

  }

  @Override
  public void undelete() throws MroException {

  }
}
