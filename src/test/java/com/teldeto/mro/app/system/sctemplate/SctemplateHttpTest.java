/*
 * Builds a start-center template in SCTEMPLATE as admin, fills a result-set portlet and a KPI
 * graph portlet, gives the template to the PLANNERS group, and renders the start center of that
 * group's user. The class setup writes the PLANNER user, the PLANNERS group, its KPI grant and a
 * public KPI query straight into the database. The helpers add, pick and set post portlet events
 * in the order the form needs: add a portlet, select its row, pick from a dialog, then set its
 * fields. Each save is checked by counting rows through rows(). Deleting the template at the end
 * checks what goes with it.
 */
package com.teldeto.mro.app.system.sctemplate;

import static com.teldeto.mro.TestDb.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.page.control.StartCenter;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** A start-center template made in the SCTEMPLATE application and given to a group is its users' start center. */
public class SctemplateHttpTest {
    private final Browser browser = new Browser();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // insert ignore skips rows whose keys already exist, so the setup does not fail on a
        // database that has them.
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // PLANNER copies the PERSONID and PASSWORD values of the ADMIN row, with its own user
            // and login id.
            st.executeUpdate("insert ignore into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'PLANNER', 'planner', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'");
            st.executeUpdate("insert ignore into SYS_GROUP (GROUPNAME, DESCRIPTION) values ('PLANNERS', 'Planners')");
            st.executeUpdate("insert ignore into SYS_GROUPUSER (GROUPNAME, USERID) values ('PLANNERS', 'PLANNER')");
            st.executeUpdate("insert ignore into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('PLANNERS', 'KPI', 'READ')");
            // The doubled quotes are SQL string escapes, so CLAUSE stores UNIT = 'users', the
            // filter the result set is later seen to apply.
            st.executeUpdate("insert ignore into SYS_QUERY (APP, CLAUSENAME, OWNER, DESCRIPTION, CLAUSE, ISPUBLIC) values ('KPI', 'USERKPIS', 'ADMIN', 'KPIs of users', 'UNIT = ''users''', 1)");
        }
    }

    /**
     * kv holds field and value pairs for the selected portlet; each value has to be taken with no
     * mro-message on the returned page.
     */
    private void set(String... kv) throws Exception {
        for (int i = 0; i < kv.length; i += 2) {
            String html = browser.post("event", "setvalue", "targetid", "main_portlets_edit_" + kv[i], "value", kv[i + 1]);
            assertTrue(html, !html.contains("mro-message"));
        }
    }

    /**
     * Opens the dialog with its button, selects the dialog table row whose cells begin with row,
     * and confirms. row may span cells, such as KPI</td><td>USERKPIS to match app and clause
     * together.
     */
    private void pick(String dialog, String button, String row) throws Exception {
        String html = browser.post("event", dialog, "targetid", button);
        // The [^>]* lets other attributes sit between data-value and the row's first cell.
        browser.post("event", "selectrow", "targetid", dialog + "_table", "value", Browser.find(html, "data-ctrl=\"" + dialog + "_table\" data-value=\"(\\d+)\"[^>]*><td>" + row + "<"));
        browser.post("event", "dialogok", "targetid", dialog);
    }

    /**
     * Adds a portlet of the named kind from the add dialog into a column. The event takes the
     * column as given and the control its lower-case form, so Right posts addPortletsToRight on
     * addportlets_right.
     */
    private void add(String kind, String column) throws Exception {
        String html = browser.post("event", "addrow", "targetid", "main_portlets_add");
        browser.post("event", "selectrecord", "targetid", "addportlets_pick", "value", Browser.find(html, "data-ctrl=\"addportlets_table\" data-value=\"(\\d+)\"[^>]*><td>" + kind + "<"));
        browser.post("event", "addPortletsTo" + column, "targetid", "addportlets_" + column.toLowerCase());
    }

    @Test
    public void aTemplateGivenToAGroupIsItsUsersStartCenter() throws Exception {
        browser.login("admin");
        String html = browser.post("event", "changeapp", "value", "SCTEMPLATE");
        html = browser.post("event", "INSERT", "targetid", Browser.find(html, "data-event=\"INSERT\" data-ctrl=\"([^\"]+)\""));
        // The generated template id is SC followed by at least four digits; it keys every row
        // check below.
        String id = Browser.find(html, "data-ctrl=\"main_sctemplateid\" value=\"(SC\\d{4,})\"");
        browser.post("event", "setvalue", "targetid", "main_description", "value", "Planners' start center");
        add("resultset", "Left");
        add("kpigraph", "Right");
        // Row 0 is the result set added first to the left column.
        browser.post("event", "selectrow", "targetid", "main_portlets", "value", "0");
        // Saving is refused while the result set has no saved query.
        assertTrue(browser.post("event", "SAVE", "targetid", "").contains("needs its Saved query"));
        pick("selectquery", "main_portlets_pickquery", "KPI</td><td>USERKPIS");
        // Attributes are checked as they are set; NOPE is not a column of the query's application,
        // so a message comes back.
        assertTrue(browser.post("event", "setvalue", "targetid", "main_portlets_edit_attributes", "value", "KPINAME,NOPE").contains("NOPE is not a valid value"));
        set("label", "User KPIs", "attributes", "kpiname, description", "colorfield", "KPINAME", "expression", "ACTIVEUSERS", "color", "red");
        // Row 1 is the KPI graph added to the right column.
        browser.post("event", "selectrow", "targetid", "main_portlets", "value", "1");
        pick("selectkpi", "main_portlets_pickkpi", "ACTIVEUSERS");
        set("label", "Users now");
        html = browser.post("event", "SAVE", "targetid", "");
        // Both portlets are counted in one query: column 1 with app KPI and column 2 with KPI
        // ACTIVEUSERS. The count of 2 needs both saved with these values.
        assertEquals(2, rows("SYS_QUERYTEMP", "SCTEMPLATEID = '" + id + "' and (COLUMNNUM = 1 and QUERYAPP = 'KPI' or COLUMNNUM = 2 and KPINAME = 'ACTIVEUSERS')"));
        // The presentation stored on the template names the chosen query by its clause name.
        assertEquals(1, rows("SYS_SCTEMPLATE", "SCTEMPLATEID = '" + id + "' and PRESENTATION like '%queryclausename=\"USERKPIS\"%'"));

        html = browser.post("event", "addrow", "targetid", "main_groups_give");
        html = browser.post("event", "selectrow", "targetid", "givegroup_table", "value",
            Browser.find(html, "data-ctrl=\"givegroup_table\" data-value=\"(\\d+)\"><td>PLANNERS<"));
        // The dialog's OK control id is read from the page returned by the row selection.
        browser.post("event", "dialogok", "targetid", Browser.find(html, "data-event=\"dialogok\" data-ctrl=\"([^\"]+)\""));
        assertEquals(1, rows("SYS_GROUP", "GROUPNAME = 'PLANNERS' and SCTEMPLATEID = '" + id + "'"));

        // A second browser signs in as planner, and its start center comes from the template of
        // its group.
        String sc = StartCenter.getStartCenter(new Browser().login("planner")).parse();
        // colorfield KPINAME with color red styles the row whose KPINAME matches the ACTIVEUSERS
        // expression.
        assertTrue(sc, sc.contains("<h3>User KPIs</h3>") && sc.contains(" style=\"color:red\"><td>ACTIVEUSERS</td><td>Active users</td>"));
        // The query's clause filters the list: BLOCKEDUSERS is shown and DOMAINS is not.
        assertTrue(sc.contains("<td>BLOCKEDUSERS</td>") && !sc.contains("<td>DOMAINS</td>"));
        // The graph shows the count of ACTIVE users, which is read from the database to build the
        // expected text.
        assertTrue(sc.contains("<h3>Users now</h3>") && sc.contains(">" + rows("SYS_USER", "STATUS = 'ACTIVE'") + " users</b>"));

        // deleted, it goes with its portlets and start centers; the group stays, without it
        browser.post("event", "DELETE", "targetid", Browser.find(browser.post(), "data-event=\"DELETE\" data-ctrl=\"([^\"]+)\""));
        // Deleting the template clears SCTEMPLATEID on the group, and the group row stays.
        assertEquals(1, rows("SYS_GROUP", "GROUPNAME = 'PLANNERS' and SCTEMPLATEID is null"));
        // The two counts are added, so both have to be 0.
        assertEquals(0, rows("SYS_QUERYTEMP", "SCTEMPLATEID = '" + id + "'") + rows("SYS_SCCONFIG", "SCTEMPLATEID = '" + id + "'"));
    }

    @Test
    public void anExistingTemplateOpensOnItsTab() throws Exception {
        browser.login("admin");
        browser.post("event", "changeapp", "value", "SCTEMPLATE");
        // Takes the first template in the results list, so at least one template has to exist.
        browser.post("event", "selectrow", "targetid", "results", "value", "0");
        String html = browser.post("event", "changetab", "targetid", "sctemplate_tabs", "value", "sctemplate_main");
        assertTrue(html, html.contains("data-ctrl=\"main_sctemplateid\" value=\""));
    }
}
