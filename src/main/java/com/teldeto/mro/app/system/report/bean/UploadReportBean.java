package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Mirrors ReUploadReportBean, with an added empty initialize.
 */
public class UploadReportBean extends DataBean {
  @Override
  public void initialize() throws MroException {
  }


  public int uploadfile() throws Exception {
    return 0;
  }

  public void beforeUploadfile() throws MroException, IOException {
  }

  public void isBbSServerRun() throws IOException, MroException {
  }

}
