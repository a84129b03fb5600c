/*
 * App bean of roles whose selectvalue action shows which persons the current role names, resolving
 * them against the record that its OBJECTNAME and RECORDID point to.
 */
package com.teldeto.mro.app.system.role.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.app.system.role.data.Role;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import java.util.ArrayList;
import java.util.List;

public class RoleAppBean extends AppBean {

  @Override
  public int selectvalue() throws MroException {
    // the persons the current role names for the record of its object whose id RECORDID holds
    Role role = (Role) getJpo();
    if (role == null) {
      return 0;
    }
    IJpo record = null;
    // Both fields are needed to look the record up; otherwise record stays null, and
    // getPersonByRole reports an error unless the role is a PERSON role.
    if (!role.isNull("OBJECTNAME") && !role.isNull("RECORDID")) {
      IJpoSet records = mroSession.getUserServer().getJpoSet(role.getString("OBJECTNAME"));
      records.addUserFilter(records.getIdColName(), "=" + role.getLong("RECORDID"));
      record = records.getJpo(0);
    }
    List<String> errors = new ArrayList<String>();
    List<String> persons = role.getPersonByRole(record, errors);
    // Only the first error is shown.
    if (!errors.isEmpty()) {
      throw new MroException("system", "error", new Object[] { errors.get(0) });
    }
    showOperInfo("role", "persons", new String[] { role.getString("ROLENAME"), String.join(", ", persons) });
    return 0;
  }
}
