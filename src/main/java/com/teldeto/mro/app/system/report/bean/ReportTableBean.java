package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * The reports registered for the application (SYS_REPORT): a row added registers one, and its file
 * is uploaded, or uploaded again, in a dialog. Every action below returns 0. The public flag field is
 * never read or written inside this class.
 */
public class ReportTableBean extends DataBean {
  public int flag;
  @Override
  public void initialize() throws MroException {
    // in the order of their numbers
    setOrderBy("REPORTNUM");
  }

  @Override
  public int addrow() throws MroException, IOException {
    // the application's (the relation gives its APP)
    super.addrow();
    return 0;
  }

  @Override
  public void initJpoSet() throws MroException {
    super.initJpoSet();
  }

  @Override
  public synchronized void delete() throws MroException {
    super.delete();
  }

  @Override
  public synchronized void undelete() throws MroException {
    super.undelete();
  }

  /** A row's Upload link: the report, once saved, takes its file in the upload dialog. */
  public int upload() throws MroException, IOException {
    selectRow(eventRow());
    loadDialog("uploadreport");
    return 0;
  }

  /** A row's Upload again link: a report that has a file takes another. */
  public int reupload() throws MroException{
    selectRow(eventRow());
    if (getJpo() == null || getJpo().isNull("FILENAME")) {
      throw new MroException("report", "nofileyet");
    }
    try {
      reUploadReport();
    } catch (IOException e) {
      throw new MroException("system", "ioerror", e);
    }
    return 0;
  }

  public int reUploadReport() throws IOException, MroException{
    loadDialog("reuploadreport");
    return 0;
  }
}
