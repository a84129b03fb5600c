package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.system.MroServer;
import com.teldeto.report.ReportServerStub;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Uploads a report file for the report of the row that opened it (SYS_REPORT) to the report server; ReUploadReportBean replaces it.
 */
public class UploadReportBean extends DataBean {
  @Override
  public void initialize() throws MroException {
    // refused at once for a report not yet saved
    try {
      beforeUploadfile();
    } catch (IOException e) {
      throw new MroException("system", "ioerror", e);
    }
  }


  public int uploadfile() throws Exception {
    // the form of the dialog's uploadfile control posts here: the file goes to the report server
    beforeUploadfile();
    UploadFile file = (UploadFile) getCurrEventCtrl();
    file.setReq(mroSession.getRequest());
    file.readUpload();
    if (file.getFileName().length() == 0) {
      throw new MroException("report", "nofile");
    }
    ReportServerStub.store(MroServer.getMroServer().getSysProp("mro.report.dir", "target/reports"), file.getFileName(), file.getFileBytes());
    getJpo().setValue("FILENAME", file.getFileName());
    getAppBean().SAVE();
    dialogclose();
    return 0;
  }

  public void beforeUploadfile() throws MroException, IOException {
    // a report is registered (saved) before its file is uploaded
    if (getJpo() == null || getJpo().toBeAdded()) {
      throw new MroException("report", "norecord");
    }
  }

  public void isBbSServerRun() throws IOException, MroException {
  }

}
