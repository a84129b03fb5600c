package com.teldeto.mro.app.system.multiLang.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.util.HashMap;

import org.apache.poi.ss.usermodel.Workbook;

public class ImportMultiLangIface {

  public HashMap<String, String> addJpo(Workbook wb, DataBean databean,
      String idleresid) throws MroException {

    return null;
  }

  public HashMap<String, String> getInsertAttrMap(String idleresid)
      throws MroException {

    return null;
  }
}
