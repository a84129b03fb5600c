package com.teldeto.mro.servlet;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * GIS 服务请求处理
 */
public class GisServlet extends HttpServlet {
    
    /**
     * GET requests get no response body written here.
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
    }
    
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
    }
    
    /**
     * Returns null rather than an empty list, so callers must check for null before iterating.
     */
    public List<Map<String, String>> getPepoleInfoRemark(String id) {
        return null;
    }
    
    public List<Map<String, String>> getAssetInfo(String id) {
        return null;
    }
    
    /**
     * Always zero, which matches the null result of getAssetInfo.
     */
    public int getAssetInfoCnt(String id) {
        return 0;
    }
    
    /**
     * Always false for any id, including null.
     */
    public boolean haveFailInfo(String id) {
        return false;
    }
}
