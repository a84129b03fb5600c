package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.util.List;

/**
 * Bean for export settings that tracks a line and a page number, in addition to what DataBean
 * holds.
 */
public class ExportCfgBean extends DataBean {
    /**
     * Static, so every ExportCfgBean in the JVM shares this value.
     */
    public static int flag = 0;
    public int currentLine;
    public int nowPage;

    public ExportCfgBean() {
    }

    public void buildJpoSet() throws MroException {
    }

    public int editrow() throws MroException, IOException {
        return 0;
    }

    public List<List<String>> getExcelData(String[] attributeNames) throws MroException {
        return null;
    }

    public int ok() throws IOException, MroException {
        return 0;
    }

    /**
     * The setters do not store anything, and both getters always return 0.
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
