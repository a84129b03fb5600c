package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.DesignerCanvas;

import java.io.IOException;
import java.util.Collections;

import org.dom4j.Document;

/**
 * The dialogs of the page on the designer canvas, as page-control rows: choosing one selects it on
 * the canvas. Cancel returns 0 without closing anything.
 */
public class DialogListBean extends DataBean {

  public int selectrecord() throws MroException, IOException {
    selectRow(eventRow());
    DesignerCanvas.of(control).setValue(getString("PATH"));
    dialogCloseNoRefresh();
    return 1;
  }

  public int dialogcancel() throws IOException, MroException {
    return 0;
  }
  
  /**
   * 构造JPOSET
   * @throws MroException
   */
  public void buildJpoSet() throws MroException {
    
    Document doc = DesignerCanvas.of(control).getDoc();
    jpoSet = new PresentationLoader(page).getPageJpoSet(doc == null ? Collections.emptyList() : doc.getRootElement().elements("dialog"));
    setCurrentRow(0);
  }
}
