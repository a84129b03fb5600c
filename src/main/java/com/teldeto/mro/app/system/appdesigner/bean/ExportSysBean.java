package com.teldeto.mro.app.system.appdesigner.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The export dialog: the page of the application of the record, as a file the browser saves.
 */
public class ExportSysBean extends DataBean{

  public int dialogcancel() throws IOException, MroException {
    return super.dialogcancel();
  }
  
  /**
   * 导出系统
   * @return 结果
   * @throws MroException 异常
   */
  public int exportSys() throws MroException  {
    String app = getAppBean().getString("APP");
    HttpServletRequest request = mroSession.getRequest();
    HttpServletResponse response = mroSession.getResponse();
    try {
      if (request.getHeader("X-Requested-With") != null) {
        // a click on the page: the browser asks for the file with a request of its own
        response.setHeader("X-Mro-Location", request.getContextPath() + "/mro?event=exportSys&targetid=" + getCurrEventCtrl().getId());
        return 1;
      }
      response.setContentType("text/xml;charset=UTF-8");
      response.setHeader("Content-Disposition", "attachment; filename=\"" + app + ".xml\"");
      response.getWriter().write(new PresentationLoader(mroSession).exportXML(app));
    } catch (IOException e) {
      throw new MroException("system", "ioerror", e);
    }
    return 1;
    
  }

}
