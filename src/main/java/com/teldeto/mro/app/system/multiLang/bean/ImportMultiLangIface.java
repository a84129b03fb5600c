package com.teldeto.mro.app.system.multiLang.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.system.MroServer;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ImportMultiLangIface {

  /**
   * Puts the labels of the first sheet (a header row of field titles or names, then a row per label)
   * into the language package packageNum, the current record of the bean; gives each label by APP.CTRLID.
   */
  public HashMap<String, String> addJpo(Workbook wb, DataBean databean,
      String packageNum) throws MroException {

    HashMap<String, String> attrs = getInsertAttrMap(packageNum);
    HashMap<String, String> imported = new HashMap<String, String>();
    Sheet sheet = wb.getSheetAt(0);
    DataFormatter cells = new DataFormatter();
    IJpoSet labels = databean.getJpo().getJpoSet("LABELS");
    for (int r = 1; r <= sheet.getLastRowNum(); r++) {
      Map<String, String> row = new HashMap<String, String>();
      for (Cell cell : sheet.getRow(0)) {
        String attr = attrs.get(cells.formatCellValue(cell).trim());
        if (attr != null && sheet.getRow(r) != null) {
          row.put(attr, cells.formatCellValue(sheet.getRow(r).getCell(cell.getColumnIndex())).trim());
        }
      }
      if (row.get("CTRLID") == null || row.get("CTRLID").isEmpty()) {
        continue;
      }
      IJpo label = null;
      for (int i = 0; labels.getJpo(i) != null && label == null; i++) {
        if (labels.getJpo(i).getString("APP").equals(row.get("APP")) && labels.getJpo(i).getString("CTRLID").equals(row.get("CTRLID"))) {
          label = labels.getJpo(i);
        }
      }
      label = label != null ? label : labels.addJpo();
      label.setValue("APP", row.get("APP"));
      label.setValue("CTRLID", row.get("CTRLID"));
      label.setValue("LABEL", row.get("LABEL"));
      imported.put(row.get("APP") + "." + row.get("CTRLID"), row.get("LABEL"));
    }
    return imported;
  }

  /** The fields of a label by their titles and names, as the columns of an exported package have them. */
  public HashMap<String, String> getInsertAttrMap(String packageNum)
      throws MroException {

    HashMap<String, String> attrs = new HashMap<String, String>();
    for (MroField field : MroServer.getMroServer().getTableInfo("LANGLABEL").getFields()) {
      attrs.put(field.getTitle(), field.getFieldname());
      attrs.put(field.getFieldname(), field.getFieldname());
    }
    return attrs;
  }
}
