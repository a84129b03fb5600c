package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * The field whose value colours a result set's rows: one of the table of its saved query's application.
 */
public class FldColorFieldname extends JpoField {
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

  @Override
  public String getListKey(IJpoSet list) {
    return "FIELDNAME";
  }
}
