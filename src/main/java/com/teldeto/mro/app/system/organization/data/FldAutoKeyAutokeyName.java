/*
 * Name field of a record number. The choices are the AUTOKEY records of the system level, with
 * neither ORGID nor SITEID. validateList has an empty body, and validate only rejects a name that
 * another record of the same set already holds.
 */
package com.teldeto.mro.app.system.organization.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldAutoKeyAutokeyName extends JpoField {

  @Override
  public void validate() throws MroException {
    // The record itself is skipped by identity. If two records of one set are both named X,
    // validating either one throws autokeyexists.
    for (int i = 0; getJpo().getThisJpoSet().getJpo(i) != null; i++) {
      IJpo other = getJpo().getThisJpoSet().getJpo(i);
      if (other != getJpo() && getValue().equals(other.getString("AUTOKEYNAME"))) {
        throw new MroException("organization", "autokeyexists", new Object[] { getValue() });
      }
    }

  }

  @Override
  protected void validateList() throws MroException {
  }

  @Override
  public IJpoSet getList() throws MroException {

    // the record numbers of the system level
    IJpoSet list = getUserServer().getJpoSet("AUTOKEY");
    list.setUserWhere("ORGID is null and SITEID is null");
    return list;
  }

}
