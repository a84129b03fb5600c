package com.teldeto.mro.app.system.multiLang.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class MultiLangAppbean extends AppBean {

  @Override
  public int delAndSaveRow() throws MroException, IOException {

    return 0;
  }

  /** The labels of the current package as an Excel file, which importing takes back. */
  public void EXPPACKAGE() throws IOException, MroException {

    getDataBean("main_labels").downloadExcel();
  }

}
