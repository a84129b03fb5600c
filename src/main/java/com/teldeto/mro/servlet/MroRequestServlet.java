package com.teldeto.mro.servlet;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * servlet 基类
 */
public class MroRequestServlet extends HttpServlet {
    
    /*
     * 请求参数名称
     */
    public String REQUEST_PARAMETER = null;
    
    /*
     * XMLHttpRequest 请求类别
     */
    public static String XHR_REQUEST = null;
    
    /*
     * 返回结果类型
     */
    public static String RESPONSETYPE_PARAMETER = null;
    
    /*
     * 登录状态请求参数
     */
    public static String LOGIN_FLAG = null;
    
    /*
     * 表格下载
     */
    public static String TABLE_DOWNLOAD = null;
    
    /*
     * Application Session 的区域语言
     */
    public static String SESSION_PARAM_LANGCODE = null;
    
    /*
     * Application Session 区域构造体
     */
    public static String SESSION_PARAM_LOCALE = null;
    
    /*
     * 设计模式
     */
    public static String REQUEST_PARAM_DESIGNMODE = null;
    
    /**
     * 初始化
     */
    @Override
    public void init()
        throws ServletException {
    	
    }
    
    /**
     * 释放资源
     */
    @Override
    public void destroy() {
    	
    }
    
    /**
     * 处理url请求
     */
    public void handleUrl(HttpServletRequest request, HttpServletResponse response, String action,
            Locale userLocale, String langCode, String uri)
            throws IOException {
    	
    }
    
    /**
     * Both GET and POST leave the response untouched; handleUrl is never called from them.
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
    	
    }
    
    /**
     * Same empty handling as doGet, so a POST behaves exactly like a GET.
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
    	
    }
}
