/*
 * Export-settings dialog bean that hands the spreadsheet download to the bean that opened it. ok
 * asks the parent to write the xls response and then closes the dialog; getExcelData reads the
 * parent's rows when there is a parent, and this bean's own rows otherwise. editrow stores the
 * event's row in currentLine before selecting it.
 */
package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.util.List;

public class ExportCfgBean extends DataBean {
    public static int flag = 0;
    public int currentLine;
    public int nowPage;

    public ExportCfgBean() {
    }

    public void buildJpoSet() throws MroException {
        super.buildJpoSet();
    }

    public int editrow() throws MroException, IOException {
        // The event's row is stored before the selection, so currentLine holds it even if the
        // selection throws.
        setCurrentLine(eventRow());
        return super.editrow();
    }

    public List<List<String>> getExcelData(String[] attributeNames) throws MroException {
        return parent == null ? super.getExcelData(attributeNames) : parent.getExcelData(attributeNames);
    }

    /**
     * The parent's downloadExcel uses the parent's own getExcelData; the dialog closes even when
     * there is no parent.
     */
    public int ok() throws IOException, MroException {
        if (parent != null) {
            parent.downloadExcel();
        }
        dialogclose();
        return 1;
    }

    /**
     * The setters keep the line and page that the getters return.
     */
    public void setCurrentLine(int line) {
        this.currentLine = line;
    }

    public void setNowPage(int pageNum) {
        this.nowPage = pageNum;
    }

    public int getCurrentLine() {
        return currentLine;
    }

    public int getNowPage() {
        return nowPage;
    }
}
