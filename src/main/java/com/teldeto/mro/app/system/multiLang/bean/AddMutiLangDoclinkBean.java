/*
 * Dialog bean that takes an uploaded Excel file of labels for the language package current in the
 * parent bean. initialize must run first, as it captures that parent. uploadfile stores the bytes
 * on the share, records them as a SYS_DOCINFO document and links it to the package through
 * SYS_DOCLINK. impData then reads the stored file back, hands the workbook to
 * ImportMultiLangIface, saves the parent bean and reports how many labels arrived.
 */
package com.teldeto.mro.app.system.multiLang.bean;

import com.teldeto.mro.app.system.doclinks.data.SysDoclink;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.util.MapFormData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.HashMap;

import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;

public class AddMutiLangDoclinkBean extends DataBean {

  /**
   * The parent bean, set in initialize. Its current record is the package that both methods work
   * on.
   */
  public DataBean dataBean;

  /**
   * The SYS_DOCLINK records, filled and saved by uploadfile.
   */
  public IJpoSet doclinkSet;

  public Dialog dialog;

  @Override
  public void initialize() throws MroException {

    // the package that imports: the current record of the bean that opened the dialog
    dataBean = getParent();
    dialog = getDialog();
  }

  /** Keeps the uploaded Excel file on the share, attached to the package, and imports its labels. */
  public int uploadfile() throws Exception {

    IJpo pack = dataBean.getJpo();
    // A missing package, or one still being added, is refused with norecord before anything is
    // written to the share.
    if (pack == null || pack.toBeAdded()) {
      throw new MroException("doclinks", "norecord");
    }
    // Parses the multipart request, capped at UploadFile.getMaxSizeMB(). A request without a file
    // part ends with nofile.
    MapFormData form = new MapFormData(mroSession.getRequest(), UploadFile.getMaxSizeMB());
    if (form.getFileOutputStream() == null) {
      throw new MroException("doclinks", "nofile");
    }
    // Only the last part of the submitted file name is kept, dropping any client path.
    String name = new File(form.getFileName()).getName();
    String dir = getDocDir(getAppName()).isEmpty() ? "attachments" : getDocDir(getAppName());
    // The stored name adds the upload time in milliseconds and turns every character other than
    // letters, digits, _, . and - into _. For example, "my labels.xls" becomes
    // "attachments/<millis>_my_labels.xls" when the app has no document folder.
    String path = dir + "/" + System.currentTimeMillis() + "_" + name.replaceAll("[^\\w.-]", "_");
    SmbFile folder = UploadFile.getShareFile(dir + "/");
    if (!folder.exists()) {
      folder.mkdirs();
    }
    try (OutputStream out = new SmbFileOutputStream(UploadFile.getShareFile(path))) {
      form.getFileOutputStream().writeTo(out);
    }
    // The document row is saved first; the link row then points at it by its id.
    IJpoSet docs = mroSession.getUserServer().getJpoSet("SYS_DOCINFO");
    IJpo doc = docs.addJpo();
    doc.setValue("DOCUMENT", name);
    doc.setValue("DESCRIPTION", "Labels of " + pack.getString("PACKAGENUM"));
    doc.setValue("URLNAME", path);
    docs.save();
    doclinkSet = mroSession.getUserServer().getJpoSet("SYS_DOCLINK");
    ((SysDoclink) doclinkSet.addJpo()).addDoclink(pack, String.valueOf(doc.getId()), "", "", pack.getName());
    doclinkSet.save();
    // Labels are read from the copy stored at path. A failure here comes after the file, the
    // document and the link are already saved.
    impData(path);
    dialogclose();
    return 0;
  }

  /** Imports the labels of the Excel file at that path of the share into the package. */
  public void impData(String filename)
      throws IOException, MroException, SQLException {

    // HSSFWorkbook reads the binary .xls format. The stream and the workbook are closed together
    // when done.
    try (InputStream in = UploadFile.getShareFile(filename).getInputStream(); Workbook book = new HSSFWorkbook(in)) {
      // The map has one entry per APP.CTRLID pair, so three rows of which two share APP and CTRLID
      // report 2.
      HashMap<String, String> labels = new ImportMultiLangIface().addJpo(book, dataBean, dataBean.getString("PACKAGENUM"));
      dataBean.save();
      showOperInfo("multilang", "imported", new String[] { String.valueOf(labels.size()), dataBean.getString("PACKAGENUM") });
    }
  }

  @Override
  public int dialogcancel() throws IOException, MroException {

    super.dialogcancel();
    return 0;
  }
}
