package com.teldeto.mro.app.system.multiLang.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class MultiLangAppbean extends AppBean {

  @Override
  public int delAndSaveRow() throws MroException, IOException {

    return 0;
  }

  public void EXPPACKAGE() throws IOException, MroException {

  }

}
