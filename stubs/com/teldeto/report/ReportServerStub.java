package com.teldeto.report;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * STAND-IN for the report server, which cannot be had here (README says so). It keeps an uploaded
 * report file in the folder mro.report.dir and answers a run (GET with report=FILE and the report's
 * parameters) with a plain page naming the report and the parameters it was given; it renders nothing.
 */
public class ReportServerStub extends HttpServlet {

    /** Keeps the report file under its name in the folder dir; a file of that name is replaced. */
    public static void store(String dir, String name, byte[] content) throws IOException {
        File folder = new File(dir);
        folder.mkdirs();
        Files.write(new File(folder, new File(name).getName()).toPath(), content);
    }

    /** The page of a run: the report and its parameters, in name order. */
    public static String run(String report, Map<String, String[]> params) {
        StringBuilder page = new StringBuilder("<html><body><h1>Report ").append(escape(report)).append("</h1><ul>");
        for (Map.Entry<String, String[]> p : new TreeMap<String, String[]>(params).entrySet()) {
            if (!"report".equals(p.getKey())) {
                page.append("<li>").append(escape(p.getKey())).append(" = ").append(escape(String.join(",", p.getValue()))).append("</li>");
            }
        }
        return page.append("</ul></body></html>").toString();
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        resp.setContentType("text/html;charset=UTF-8");
        resp.getWriter().write(run(String.valueOf(req.getParameter("report")), req.getParameterMap()));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
