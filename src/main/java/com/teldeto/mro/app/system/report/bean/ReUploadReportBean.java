/*
 * Dialog bean that uploads a report's file again; it uploads exactly as UploadReportBean does and
 * likewise refuses a report not yet saved.
 */
package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ReUploadReportBean extends UploadReportBean {
  public int uploadfile() throws Exception {
    super.uploadfile();
    return 0;
  }

  public void beforeUploadfile() throws MroException, IOException {
    super.beforeUploadfile();
  }

  public void isBbSServerRun() throws IOException, MroException {
  }
}
