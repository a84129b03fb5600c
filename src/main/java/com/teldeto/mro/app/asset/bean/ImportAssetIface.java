/*
 * Imports rows of an Excel workbook as new records of the object named by objectname. The
 * interface record passed to addJpo supplies, through its IMPDATA set, one row per mapped column:
 * the attribute to fill and its 1-based Excel column. Every sheet row becomes a record in one set
 * that is saved once at the end. A failure is logged with its row and rethrown as SQLException,
 * and the final count is logged through addLog.
 */
package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.app.imp.bean.data.ImpObjectIface;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ImportAssetIface extends ImpObjectIface
{

       /**
        * Passed to every log entry addLog writes for this import.
        */
       public String ifacename;
       /**
        * Names the set addJpo opens, so it must be set before addJpo runs; the rows become records
        * of this object.
        */
       public String objectname;
       public long doclinksid;

       @Override
       public String getIfacename()
       {
         return this.ifacename;
       }

       @Override
       public void setIfacename(String ifacename)
       {
         this.ifacename = ifacename;
       }

       @Override
       public String getObjectname()
       {
         return this.objectname;
       }

       @Override
       public void setObjectname(String objectname)
       {
         this.objectname = objectname;
       }

       @Override
       public long getDoclinksid()
       {
         return this.doclinksid;
       }

       @Override
       public void setDoclinksid(long doclinksid)
       {
         this.doclinksid = doclinksid;
       }

       /**
        * Adds an asset for each row of the first sheet after the titles, each attribute of the interface ijpo taken
        * from its Excel column, and saves them all, or none when a row is refused; COUNT gives how many.
        */
       @Override
       public HashMap<String, String> addJpo(Workbook workbook, IJpo ijpo)
         throws SQLException
       {
           HashMap<String, String> result = new HashMap<String, String>();
           Sheet sheet = workbook.getSheetAt(0);
           DataFormatter formatter = new DataFormatter();
           // Row 0 holds the titles, so data starts at index 1; row is declared outside the loop
           // so the catch can report where the import stopped.
           int row = 1;
           int added = 0;
           try
           {
               IJpoSet columns = ijpo.getJpoSet("IMPDATA");
               IJpoSet assets = ijpo.getUserServer().getJpoSet(getObjectname());
               for (; row <= sheet.getLastRowNum(); row++)
               {
                   Row cellsOfRow = sheet.getRow(row);
                   // A row POI never created (null) makes no record and is not counted: filled
                   // rows 1, 2 and 4 with row 3 absent give COUNT 3.
                   IJpo asset = cellsOfRow == null ? null : assets.addJpo();
                   added += asset == null ? 0 : 1;
                   // The loop ends at the first index with no IMPDATA record, and not at all for a
                   // skipped row.
                   for (int i = 0; asset != null && columns.getJpo(i) != null; i++)
                   {
                       IJpo column = columns.getJpo(i);
                       // EXCELCOLNUM is 1-based and POI cells are 0-based, so column 3 (C) reads
                       // cell index 2; the value is taken as the text Excel shows.
                       asset.setValue(column.getString("ATTRIBUTENAME"), formatter.formatCellValue(cellsOfRow.getCell(column.getInt("EXCELCOLNUM") - 1)));
                   }
               }
               // Saved once for all rows; a value refused above throws before this line.
               assets.save();
               result.put("COUNT", String.valueOf(added));
           }
           catch (MroException e)
           {
               // row is the 0-based sheet index, so the +1 gives the number Excel shows: index 4
               // is reported as row 5.
               addLog("ERROR", "row " + (row + 1) + ": " + e.getMessage(), row, getIfacename());
               // The interface method declares only SQLException, so the MroException is wrapped
               // as its cause.
               throw new SQLException("row " + (row + 1) + ": " + e.getMessage(), e);
           }
           // The last row index is passed as the row number of this summary entry.
           addLog("INFO", result.get("COUNT") + " rows imported", sheet.getLastRowNum(), getIfacename());
           return result;
       }

       public HashMap<String, String> getAssetInsertAttrMap() throws MroException {
           return null;
       }

       public HashMap<String, String> getAssetTransInsertAttrMap() {
           return null;
       }

       public HashMap<String, String> getAssetStatusInsertAttrMap() {
           return null;
       }

       @Override
       public void addLog(String logtype, String msg, int row, String ifacename) {

           // Every entry goes out at info level, whatever its type; the type is only part of the
           // text.
           FixedLoggers.MROLOGGER.info("import " + ifacename + " " + logtype + " (" + row + "): " + msg);
       }

       @Override
       public String getInsertSql(HashMap<String, String> attrMap, HashMap<String, String> extAttrMap, String tablename)
       {
           return "";
       }

       public void getInsertAncestorSql(String assetid, ArrayList<String> orgList, HashMap<String, String> hashMap, String templatemro, String importOrg, int assetcount) {

       }

       public void insertAssetTrans(Connection conn, HashMap<String, String> attrMap, HashMap<String, String> transAttrMap, String assetnum)
         throws SQLException
       {


       }

       public void insertAssetStatus(Connection conn, HashMap<String, String> attrMap, HashMap<String, String> statusAttrMap, String assetnum)
         throws SQLException
       {

       }

       public HashMap<String, String> getInsertAttrMap(String extendfield) throws MroException {
           return null;
       }
}
