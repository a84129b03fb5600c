package com.teldeto.mro.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * MRO 电子签名处理类
 */
public class RecordImageServlet extends HttpServlet {
    
    /**
     * Only GET is overridden; other HTTP methods fall back to the HttpServlet defaults.
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException {
    }
}
