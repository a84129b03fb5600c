package com.teldeto.mro.app.system.sctemplate.bean;

import com.teldeto.mro.app.system.sctemplate.data.SysQueryTempSet;
import com.teldeto.mro.app.system.sctemplate.data.SysSctemplate;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;
import java.util.Vector;

/**
 * Multiselect bean for portlets: the kinds of portlet picked go to the template's left, centre or right
 * column; each add action returns 0.
 */
public class PortletMultiselectBean extends DataBean {
  @Override
  public void initialize() throws MroException {
    // the kinds of portlet
    jpoSet.addUserFilter("DOMAINID", "=PORTLETKIND");
    reset();
  }

  @Override
  public int selectrecord() throws MroException, IOException {
    // a click picks a row, a second one drops it
    IJpo row = getJpo(eventRow());
    if (row != null && row.isSelected()) {
      row.unselect();
    } else if (row != null) {
      row.select();
    }
    return 0;
  }

  public int addPortletsToCenter() throws MroException {
    
    ((SysSctemplate) getAppBean().getJpo()).addPortletsToCenter(getParent().getJpoSet(), picked());
    return 0;
  }

  public int addPortletsToLeft() throws MroException {
    ((SysSctemplate) getAppBean().getJpo()).addPortletsToLeft(getParent().getJpoSet(), picked());
    return 0;
  }

  public int addPortletsToRight() throws MroException {
    ((SysSctemplate) getAppBean().getJpo()).addPortletsToRight(getParent().getJpoSet(), picked());
    return 0;
  }

  /** The rows picked; the dialog closes, the template's portlets shown anew. */
  private Vector<IJpo> picked() throws MroException {
    Vector<IJpo> picked = new Vector<IJpo>();
    ((SysQueryTempSet) getParent().getJpoSet()).selectPortletsToAdd(jpoSet, picked);
    try {
      dialogclose();
    } catch (IOException e) {
      throw new MroException("system", "ioerror", e);
    }
    return picked;
  }

  public int selectPortletForQuery() throws MroException {

    return 0;
  }
}
