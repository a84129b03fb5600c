/*
 * Holds the content of a patch package: the patch header object, the arrays of apps, domains,
 * tables, workflows and files, and the readme text. PackageUtil creates a package, fills it, zips
 * it and reads it back. PatchIOUtil.importData reads the tables, workflows, domains and files out
 * of it. toString gives the JSON stored as patch.json, and the readme travels apart as readme.txt.
 * Getters and setters work on the held objects themselves.
 */
package com.teldeto.mro.app.system.migrate.data;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class Package {

  /**
   * The patch format version of this code. createPackage stamps it on new packages as MROVERSION,
   * and checkVersion compares a package's MROVERSION with it.
   */
  public static String PATCH_VERSION = null;

  static {
    PATCH_VERSION = "1.0";
  }

  public Package() {

    // Every part starts empty rather than null, so a fresh package can be serialised and zipped as
    // it is.
    this(new JSONObject(), new JSONArray(), new JSONArray(), new JSONArray(), new JSONArray(), new JSONArray(), "");
  }

  public Package(JSONObject patchData, JSONArray appData, JSONArray domainData,
      JSONArray tableData, JSONArray workflowData, JSONArray files,
      String readme) {

    this.patchData = patchData;
    this.appData = appData;
    this.domainData = domainData;
    this.tableData = tableData;
    this.workflowData = workflowData;
    this.files = files;
    this.readme = readme;
  }

  private JSONObject patchData;
  private JSONArray appData;
  private JSONArray domainData;
  private JSONArray tableData;
  private JSONArray workflowData;
  private JSONArray files;
  private String readme;

  @Override
  public String toString() {

    // the package as the patch.json of its zip
    JSONObject all = new JSONObject();
    // These are the keys getPackage reads back. The readme is left out here because createZIP
    // writes it into a readme.txt entry of its own.
    all.put("patch", patchData);
    all.put("apps", appData);
    all.put("domains", domainData);
    all.put("tables", tableData);
    all.put("workflows", workflowData);
    all.put("files", files);
    return all.toString();
  }

  /**
   * Each getter returns the held object, not a copy, so putting into it changes the package;
   * createPackage relies on this with getPatchData.
   */
  public JSONArray getFiles() {

    return files;
  }

  public JSONObject getPatchData() {

    return patchData;
  }

  public JSONArray getAppData() {

    return appData;
  }

  public JSONArray getDomainData() {

    return domainData;
  }

  public JSONArray getTableData() {

    return tableData;
  }

  public JSONArray getWorkflowData() {

    return workflowData;
  }

  public void setPatchData(JSONObject patchData) {

    this.patchData = patchData;
  }

  public void setAppData(JSONArray appData) {

    this.appData = appData;
  }

  public void setDomainData(JSONArray domainData) {

    this.domainData = domainData;
  }

  public void setTableData(JSONArray tableData) {

    this.tableData = tableData;
  }

  public void setWorkflowData(JSONArray workflowData) {

    this.workflowData = workflowData;
  }

  public void setFiles(JSONArray files) {

    this.files = files;
  }

  public String getReadme() {

    return readme;
  }

  public void setReadme(String readme) {

    this.readme = readme;
  }
}
