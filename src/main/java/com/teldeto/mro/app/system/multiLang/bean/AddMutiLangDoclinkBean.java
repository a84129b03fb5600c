package com.teldeto.mro.app.system.multiLang.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.Dialog;

import java.io.IOException;
import java.sql.SQLException;

public class AddMutiLangDoclinkBean extends DataBean {

  public DataBean dataBean;

  public IJpoSet doclinkSet;

  public Dialog dialog;

  @Override
  public void initialize() throws MroException {

  }

  public int uploadfile() throws Exception {

    return 0;
  }

  public void impData(String filename)
      throws IOException, MroException, SQLException {

  }

  @Override
  public int dialogcancel() throws IOException, MroException {

    return 0;
  }
}
