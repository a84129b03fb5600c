/*
 * Edits toolbar and menu rows. A row added here is a toolbar row placed after the highest
 * POSITION. Setting KEYVALUE fills an empty HEADERDESCRIPTION from the parent's option whose
 * OPTIONNAME matches. execute and dialogok return 0 without acting.
 */
package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

public class MaxmenuBean extends DataBean {

  public synchronized int execute() throws MroException, IOException {
    return 0;
  }

  /**
   * A row given its option takes the option's description for its text, unless it has one.
   */
  protected void afterSetValue(String field) throws MroException {
    
    // A row without a parent gets no option, so no text is filled.
    IJpo option = getJpo().getParent() == null ? null : getJpo().getParent().getJpoSet("SIGOPTION").getJpoByValue("OPTIONNAME", getString("KEYVALUE"));
    if ("KEYVALUE".equalsIgnoreCase(field) && option != null && getString("HEADERDESCRIPTION").length() == 0) {
      setValue("HEADERDESCRIPTION", option.getString("DESCRIPTION"));
    }
  }

  /** A new toolbar row, after the others. */
  public int addrow() throws MroException, IOException {
    // Worked example: existing positions 10 and 30 give the new row 40.
    int position = (int) jpoSet.max("POSITION") + 10;
    super.addrow();
    setValue("MENUTYPE", "APPTOOL");
    setValue("POSITION", String.valueOf(position));
    return 1;
  }

  public void toggleEditRow() throws MroException, IOException {
    
  }

  public int dialogok() throws IOException, MroException {
    return 0;
  }
}
