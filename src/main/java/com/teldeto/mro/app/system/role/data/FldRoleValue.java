/*
 * Role value field that is checked against the role's type: a PERSON value must be an existing
 * SYS_PERSON id, a FIELD value a field of the role's object table, and a CUSTOM value a loadable
 * RoleCustomClass.
 */
package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.MroServer;

public class FldRoleValue extends JpoField {

  /**
   * No value list is offered, because what VALUE means depends on the type.
   */
  @Override
  public IJpoSet getList() throws MroException {
    return null;
  }

  @Override
  protected void validateList() throws MroException {
    // the value names a person, a field of the role's object, or a class that resolves the role
    String type = ((Role) getJpo()).getType();
    // An empty value passes unchecked.
    if (isNull()) {
      return;
    }
    if ("PERSON".equals(type)) {
      IJpoSet persons = getUserServer().getJpoSet("SYS_PERSON");
      persons.addUserFilter("PERSONID", "=" + getValue());
      if (persons.getJpo(0) == null) {
        throw new MroException("role", "noperson", new Object[] { getValue() });
      }
    } else if ("FIELD".equals(type)) {
      // A table with no table info counts as having no such field.
      MroTable table = MroServer.getMroServer().getTableInfo(getJpo().getString("OBJECTNAME"));
      if (table == null || table.getField(getValue()) == null) {
        throw new MroException("role", "nofield", new Object[] { getJpo().getString("OBJECTNAME"), getValue() });
      }
    } else if ("CUSTOM".equals(type)) {
      // The class is only instantiated to test it, and the instance is not kept.
      Role.customClass(getValue());
    }
  }

  @Override
  public void action() throws MroException {
  }
}
