package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.DesignerCanvas;
import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.util.MapFormData;

import java.io.File;
import java.nio.file.Files;

/**
 * The import dialog: the uploaded page file becomes the page of the application it names. The
 * system import returns 0 and reads nothing; both declare Exception, which callers must catch.
 */
public class ImportAppBean extends DataBean {

  public int importapp() throws Exception {
    MapFormData form = new MapFormData(mroSession.getRequest(), UploadFile.getMaxSizeMB());
    if (form.getFileOutputStream() == null) {
      throw new MroException("doclinks", "nofile");
    }
    File file = File.createTempFile("page", ".xml");
    PresentationLoader loader = new PresentationLoader(mroSession);
    try {
      Files.write(file.toPath(), form.getFileOutputStream().toByteArray());
      loader.importApp(file.getPath(), null);
    } finally {
      file.delete();
    }
    // the designer shows the imported page and record as saved
    DesignerCanvas.of(control).setXmlDoc(null);
    getAppBean().resetAndFixPos();
    dialogCloseNoRefresh();
    showOperInfo("appdesigner", "imported", new String[] { loader.getCurrentAppID() });
    return 1;
  }
  
  /**
   * 导入系统.
   * @return 结果
   * @throws Exception 异常
   */
  public int importsys() throws Exception{
    return 0;
  }
}
