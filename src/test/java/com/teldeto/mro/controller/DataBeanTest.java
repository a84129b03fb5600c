/*
 * Tests of AppBean and its DataBeans over a test app whose presentation lists cron tasks with an
 * instances table. The class setup defines that app and a SAVE grant once, then reloads the app
 * cache so pages can be built from it. Each test opens a fresh page through openApp, and openApp
 * also keeps the session for the export test. The tests seed rows with names unique to that test
 * and filter by name prefix, so rows left by other tests do not change the counts.
 */
package com.teldeto.mro.controller;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.AdminSession;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataBeanTest {
    private static final String APP = "DBTEST";
    private static final String JOB = "com.teldeto.mro.system.crontask.ExampleJob";

    private MroSession session;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        IJpoSet apps = MroServer.getMroServer().getSysJpoSet("SYS_APP");
        apps.setUserWhere("APP = '" + APP + "'");
        if (apps.isEmpty()) {
            // The presentation orders rows by CRONTASKNAME. The navigation and export tests depend
            // on that order.
            IJpo app = apps.addJpo();
            app.setValue("APP", APP);
            app.setValue("MAINTBNAME", "SYS_CRONTASK");
            app.setValue("PRESENTATION", "<presentation id=\"" + APP + "\" mboname=\"SYS_CRONTASK\" orderby=\"CRONTASKNAME\">"
                + "<textbox id=\"name\" dataattribute=\"CRONTASKNAME\"/>"
                + "<table id=\"instances\" relationship=\"INSTANCES\">"
                + "<tablecol dataattribute=\"INSTANCENAME\"/><tablecol dataattribute=\"SCHEDULE\"/></table>"
                + "</presentation>");
            apps.save();
            // the administrators may save in it, as AppBean.SAVE asks
            IJpoSet grants = MroServer.getMroServer().getSysJpoSet("SYS_APPAUTH");
            IJpo grant = grants.addJpo();
            grant.setValue("GROUPNAME", "MAXADMIN");
            grant.setValue("APP", APP);
            grant.setValue("OPTIONNAME", "SAVE");
            grants.save();
        }
        MroServer.getMroServer().reloadMroCache("SysAppCache", new String[] { APP });
    }

    private AppBean openApp() throws MroException {
        // Each call logs in anew and replaces the session field. The export test later sets the
        // response on that field.
        session = AdminSession.login();
        ClientPage page = ClientPageFactory.getClientPageFactory().createNewPage(APP);
        // The page gets its session before initPage, which must return true for the app to be
        // usable.
        page.put("mroSession", session);
        assertTrue(page.initPage(APP, null, null));
        return page.getAppBean();
    }

    private static void addTasks(String... names) throws Exception {
        // All names go into one set and are written by a single save.
        IJpoSet tasks = MroServer.getMroServer().getSystemUserServer().getJpoSet("SYS_CRONTASK");
        for (String name : names) {
            IJpo task = tasks.addJpo();
            task.setValue("CRONTASKNAME", name);
            task.setValue("CLASSNAME", JOB);
        }
        tasks.save();
    }

    /**
     * Returns the same bean so a test can filter and then read from it in one expression.
     */
    private static AppBean filtered(AppBean app, String name) throws Exception {
        app.setFilterValue("CRONTASKNAME", name);
        app.filtertable();
        return app;
    }

    @Test
    public void insertSetAndSaveWriteARow() throws Exception {
        AppBean app = openApp();
        app.INSERT();
        app.setValue("CRONTASKNAME", "DBT_SAVE");
        app.setValue("CLASSNAME", JOB);
        assertTrue(app.toBeSaved());
        app.SAVE();
        assertEquals(1, rows("SYS_CRONTASK", "CRONTASKNAME = 'DBT_SAVE' and CLASSNAME = '" + JOB + "'"));
        assertTrue(!app.toBeSaved());
    }

    @Test
    public void childRowIsSavedWithItsParent() throws Exception {
        AppBean app = openApp();
        DataBean instances = app.getDataBean("instances");
        assertEquals("INSTANCES", instances.getRelationship());
        app.INSERT();
        app.setValue("CRONTASKNAME", "DBT_CHILD");
        app.setValue("CLASSNAME", JOB);
        instances.addrow();
        instances.setValue("INSTANCENAME", "I1");
        instances.setValue("SCHEDULE", "0 0 * * * ?");
        // The child row takes CRONTASKNAME from its parent through the relationship, before
        // anything is saved.
        assertEquals("DBT_CHILD", instances.getString("CRONTASKNAME"));
        app.SAVE();
        assertEquals(1, rows("SYS_CRONTASKINSTANCE", "CRONTASKNAME = 'DBT_CHILD' and INSTANCENAME = 'I1'"));
    }

    @Test
    public void filterNarrowsTheList() throws Exception {
        addTasks("DBT_F1", "DBT_F2");
        AppBean app = openApp();
        // Other tests may have left tasks, so the unfiltered count is only known to be at least
        // the two added here.
        int all = app.getCount();
        assertTrue(all >= 2);
        filtered(app, "DBT_F2");
        assertEquals(1, app.getCount());
        assertEquals("DBT_F2", app.getString("CRONTASKNAME"));
        app.clearFilter();
        assertEquals(all, app.getCount());
    }

    @Test
    public void nextAndPreviousMoveTheCurrentRecord() throws Exception {
        addTasks("DBT_N1", "DBT_N2");
        // The DBT_N filter matches both tasks, and with the name ordering DBT_N1 is current first.
        AppBean app = filtered(openApp(), "DBT_N");
        assertEquals("DBT_N1", app.getString("CRONTASKNAME"));
        app.NEXT();
        assertEquals("DBT_N2", app.getString("CRONTASKNAME"));
        // NEXT on the last row returns 0 and leaves the current record where it was. PREVIOUS on
        // the first row does the same.
        assertEquals(0, app.NEXT());
        assertEquals("DBT_N2", app.getString("CRONTASKNAME"));
        app.PREVIOUS();
        assertEquals("DBT_N1", app.getString("CRONTASKNAME"));
        assertEquals(0, app.PREVIOUS());
    }

    @Test
    public void deleteRemovesTheRecord() throws Exception {
        // SysCronTask.delete() keeps its tasks, so the record deleted here is one of a task's instances
        IJpoSet tasks = MroServer.getMroServer().getSystemUserServer().getJpoSet("SYS_CRONTASK");
        IJpo task = tasks.addJpo();
        task.setValue("CRONTASKNAME", "DBT_DEL");
        task.setValue("CLASSNAME", JOB);
        // The instance is built through the task's INSTANCES relationship and is written by the
        // same save as its task.
        IJpo instance = task.getJpoSet("INSTANCES").addJpo();
        instance.setValue("INSTANCENAME", "GONE");
        instance.setValue("SCHEDULE", "0 0 * * * ?");
        tasks.save();
        DataBean instances = filtered(openApp(), "DBT_DEL").getDataBean("instances");
        assertEquals(1, instances.getCount());
        instances.delete();
        // Delete only marks the row. The row disappears from the bean and the table only once the
        // app is saved.
        assertTrue(instances.isRowMarkedDel());
        instances.getAppBean().SAVE();
        assertEquals(0, instances.getCount());
        assertEquals(0, rows("SYS_CRONTASKINSTANCE", "CRONTASKNAME = 'DBT_DEL'"));
    }

    @Test
    public void excelExportGivesAWorkbook() throws Exception {
        addTasks("DBT_X1", "DBT_X2");
        AppBean app = filtered(openApp(), "DBT_X");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A one-element array lets the lambda below record the content type.
        String[] type = new String[1];
        // The stream copies every byte into the buffer, is always ready, and ignores write
        // listeners.
        ServletOutputStream out = new ServletOutputStream() {
            @Override
            public void write(int b) {
                bytes.write(b);
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setWriteListener(WriteListener listener) {
            }
        };
        // The proxy records the content type and hands out the capturing stream. Every other
        // method returns null, which is fine for void or object returns, but a method returning a
        // primitive would throw NullPointerException from the proxy.
        session.response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletResponse.class },
            (proxy, method, args) -> {
                if (method.getName().equals("setContentType")) {
                    type[0] = (String) args[0];
                }
                return method.getName().equals("getOutputStream") ? out : null;
            });
        app.downloadExcel();
        assertEquals("application/vnd.ms-excel", type[0]);
        try (HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(bytes.toByteArray()))) {
            HSSFSheet sheet = book.getSheetAt(0);
            // getLastRowNum is zero-based, so 2 means a header row at 0 and the two filtered tasks
            // at 1 and 2.
            assertEquals(2, sheet.getLastRowNum());
            assertNotNull(sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("DBT_X1", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals("DBT_X2", sheet.getRow(2).getCell(0).getStringCellValue());
        }
    }
}
