package com.teldeto.mro.app.system.migrate.data;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class Package {

  /**
   * Static, so one value is shared by every Package instance; it starts as null.
   */
  public static String PATCH_VERSION = null;

  public Package() {

  }

  public Package(JSONObject patchData, JSONArray appData, JSONArray domainData,
      JSONArray tableData, JSONArray workflowData, JSONArray files,
      String readme) {

  }

  @Override
  public String toString() {

    return "";
  }

  public JSONArray getFiles() {

    return null;
  }

  public JSONObject getPatchData() {

    return null;
  }

  public JSONArray getAppData() {

    return null;
  }

  public JSONArray getDomainData() {

    return null;
  }

  public JSONArray getTableData() {

    return null;
  }

  public JSONArray getWorkflowData() {

    return null;
  }

  public void setPatchData(JSONObject patchData) {

  }

  public void setAppData(JSONArray appData) {

  }

  public void setDomainData(JSONArray domainData) {

  }

  public void setTableData(JSONArray tableData) {

  }

  public void setWorkflowData(JSONArray workflowData) {

  }

  public void setFiles(JSONArray files) {

  }

  public String getReadme() {

    return "";
  }

  public void setReadme(String readme) {

  }
}
