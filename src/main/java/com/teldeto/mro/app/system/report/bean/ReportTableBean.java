package com.teldeto.mro.app.system.report.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Every action below returns 0 or does nothing. The public flag field is never read or written
 * inside this class.
 */
public class ReportTableBean extends DataBean {
  public int flag;
  @Override
  public void initialize() throws MroException {
  }

  @Override
  public int addrow() throws MroException, IOException {
    return 0;
  }

  @Override
  public void initJpoSet() throws MroException {
  }

  @Override
  public synchronized void delete() throws MroException {
  }

  @Override
  public synchronized void undelete() throws MroException {
  }

  public int upload() throws MroException, IOException {
    return 0;
  }

  public int reupload() throws MroException{
    return 0;
  }

  public int reUploadReport() throws IOException, MroException{
    return 0;
  }
}
