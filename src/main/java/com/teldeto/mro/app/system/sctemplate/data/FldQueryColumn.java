package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Query column field: the columns a result set shows, comma-separated, fields of the table of the
 * application of its saved query (QUERYAPP).
 */
public class FldQueryColumn extends JpoField {
  @Override
  public void init() throws MroException{
    setListObject("SYS_FIELD");
    setListWhere("OBJECTNAME = (select MAINTBNAME from SYS_APP where APP = :QUERYAPP)");
  }

  /** The fields of the table of the saved query's application; none without one. */
  @Override
  public IJpoSet getList() throws MroException {
    if (!getJpo().isNull("QUERYAPP")) {
      return super.getList();
    }
    return null;
  }

  /** Kept upper case, without spaces. */
  @Override
  public void action() throws MroException {
    setValue(getValue().toUpperCase().replace(" ", ""), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
  }

  /** Each column is a field of the list. */
  @Override
  protected void validateList() throws MroException {
    IJpoSet fields = getList();
    for (String column : isNull() || fields == null ? new String[0] : getValue().split(",")) {
      if (fields.getJpoByValue("FIELDNAME", column.trim().toUpperCase()) == null) {
        throw new MroException("system", "notinlist", new Object[] { column.trim(), getFieldInfo().getTitle() });
      }
    }
  }

  @Override
  public String getListKey(IJpoSet list) {
    return "FIELDNAME";
  }
}
