/*
 * Checks the rules of the database configuration objects directly through an admin UserServer,
 * with no pages: each test sets values on Jpos and expects the value to take or an MroException
 * with a given key. newTable saves a table configuration only; apply then runs configDB for that
 * one table, and the tests read information_schema to see the columns and indexes it made. query
 * and JDBC inserts read or seed rows beside the Jpo layer. Each test works on its own table name,
 * RULES1 to RULES4.
 */
package com.teldeto.mro.app.system.dbconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.AdminSession;
import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfgSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules under the database configuration: field checks, marks for applying, altering and dropping, lookup maps, messages, options. */
public class DbConfigRulesTest {
    /**
     * The admin session's UserServer, made once in start and shared by every test.
     */
    private static UserServer us;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        us = AdminSession.login().getUserServer();
    }

    /**
     * Returns the first column of the first row as text, or null when there is no row; the
     * connection, statement and result set close with the try block.
     */
    private static String query(String sql) throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Passes only if setValue throws an MroException with that key; if the value is taken, fail
     * throws an AssertionError, which this catch does not take.
     */
    private static void refused(IJpo jpo, String field, String value, String key) {
        try {
            jpo.setValue(field, value);
            fail(field + " took " + value);
        } catch (MroException e) {
            assertEquals(key, e.getKey());
        }
    }

    /** A new table configuration named name with a text field NAME, saved, and the set it is in. */
    private static SysTableCfgSet newTable(String name) throws Exception {
        // The user where limits the set to this name, so getJpo(0) of the returned set is the new
        // table.
        SysTableCfgSet tables = (SysTableCfgSet) us.getJpoSet("SYS_TABLECFG");
        tables.setUserWhere("OBJECTNAME = '" + name + "'");
        IJpo table = tables.addJpo();
        table.setValue("OBJECTNAME", name);
        IJpo field = table.getJpoSet("FIELDS").addJpo();
        field.setValue("FIELDNAME", "NAME");
        field.setValue("LENGTH", "20");
        tables.save();
        return tables;
    }

    /**
     * configDB runs on the set limited to this one table and must return true; reset gives a set
     * read again after it.
     */
    private static SysTableCfgSet apply(String name) throws Exception {
        SysTableCfgSet tables = (SysTableCfgSet) us.getJpoSet("SYS_TABLECFG");
        tables.setUserWhere("OBJECTNAME = '" + name + "'");
        assertTrue(tables.configDB(new ArrayList<String>()));
        return (SysTableCfgSet) tables.reset();
    }

    @Test
    public void theFieldClassesCheckWhatAFieldIsGiven() throws Exception {
        IJpo table = us.getJpoSet("SYS_TABLECFG").addJpo();
        // A name starting with a digit gets badname, and the name of an existing table gets
        // tableexists.
        refused(table, "OBJECTNAME", "9LIVES", "badname");
        refused(table, "OBJECTNAME", "SYS_USER", "tableexists");
        table.setValue("OBJECTNAME", "RULES1");
        // Setting the name adds the id field as the first row, named name plus ID, with its type
        // locked.
        IJpo id = table.getJpoSet("FIELDS").getJpo(0);
        assertEquals("RULES1ID", id.getString("FIELDNAME"));
        assertTrue(id.getField("FIELDTYPE").isReadonly());
        IJpo field = table.getJpoSet("FIELDS").addJpo();
        field.setValue("FIELDNAME", "QTY");
        field.setValue("FIELDTYPE", "INTEGER");
        // An INTEGER field has no length or scale to edit, and a text default or a domain of
        // another type is refused.
        assertTrue(field.getField("LENGTH").isReadonly() && field.getField("SCALE").isReadonly());
        refused(field, "DEFAULTVALUE", "many", "baddefault");
        refused(field, "DOMAINID", "LANGCODE", "domaintype");
        field.setValue("ISPOSITIVE", "1");
        field.setValue("SEQNAME", "RULES1QTY");
        // Giving the field a sequence makes it required.
        assertTrue(field.getBoolean("ISREQUIRED"));
        // Switching to UPPER clears the length to 0, which cannot be typed back; positive and
        // sequence are then refused as they need a number type.
        field.setValue("FIELDTYPE", "UPPER");
        assertEquals(0, field.getInt("LENGTH"));
        refused(field, "LENGTH", "0", "badlength");
        refused(field, "ISPOSITIVE", "1", "notnumeric");
        refused(field, "SEQNAME", "RULES1QTY", "notnumeric");
        field.setValue("LENGTH", "8");
        field.setValue("DEFAULTVALUE", "open");
        // An UPPER field stores its default in upper case.
        assertEquals("OPEN", field.getString("DEFAULTVALUE"));
        refused(field, "SAMEASTABLE", "NOTABLE", "notable");
        field.setValue("SAMEASTABLE", "SYS_USER");
        field.setValue("SAMEASFIELD", "LOGINID");
        // Copying from SYS_USER.LOGINID takes that field's length, 50, and locks the type.
        assertEquals("50", field.getString("LENGTH"));
        assertTrue(field.getField("FIELDTYPE").isReadonly());

        // The autokey name is locked until ISAUTONUM is set; then it is required and the default
        // is locked.
        assertTrue(field.getField("AUTOKEYNAME").isReadonly());
        field.setValue("ISAUTONUM", "1");
        assertTrue(field.getField("AUTOKEYNAME").isRequired() && field.getField("DEFAULTVALUE").isReadonly());
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // The key is inserted with an ORGID, and then SITE is refused with noautokey while ORG
            // is taken.
            st.executeUpdate("insert into AUTOKEY (AUTOKEYNAME, PREFIX, SEED, ORGID) values ('RULESKEY', 'R', 1, 'MRO')");
        }
        field.setValue("AUTOKEYNAME", "RULESKEY");
        refused(field, "AUTOKEYSITEORGTYPE", "SITE", "noautokey");
        field.setValue("AUTOKEYSITEORGTYPE", "ORG");
    }

    @Test
    public void deletingMarksWhatTheDatabaseHasAndTheIdFieldStays() throws Exception {
        newTable("RULES2");
        IJpo table = apply("RULES2").getJpo(0);
        IJpoSet fields = table.getJpoSet("FIELDS");
        // Once the table is applied, deleting NAME marks it D; a second delete turns the mark back
        // to U.
        IJpo name = fields.getJpoByValue("FIELDNAME", "NAME");
        name.delete();
        assertEquals("D", name.getString("CHANGED"));
        name.delete();
        assertEquals("U", name.getString("CHANGED"));
        try {
            // The id field cannot be deleted.
            fields.getJpoByValue("FIELDNAME", "RULES2ID").delete();
            fail("the id field went");
        } catch (MroException e) {
            assertEquals("idfield", e.getKey());
        }
        // A field added after the apply is only flagged to be deleted.
        IJpo added = fields.addJpo();
        added.delete();
        assertTrue(added.toBeDeleted());
        table.getJpoSet("INDEXES").addJpo().setValue("NAME", "RULES2_NAME");
        IJpo index = table.getJpoSet("INDEXES").addJpo();
        // An index name starting with a digit, or one already used, is refused.
        refused(index, "NAME", "2NAME", "badname");
        refused(index, "NAME", "RULES2_NAME", "indexexists");
    }

    @Test
    public void applyingAltersAndDropsColumnsAndMakesTheIndexesAnew() throws Exception {
        SysTableCfgSet tables = newTable("RULES3");
        IJpo table = tables.getJpo(0);
        IJpo code = table.getJpoSet("FIELDS").addJpo();
        code.setValue("FIELDNAME", "CODE");
        code.setValue("LENGTH", "5");
        // Both fields are saved before the index on NAME and CODE is added and saved.
        tables.save();
        IJpo index = table.getJpoSet("INDEXES").addJpo();
        index.setValue("NAME", "RULES3_NAMECODE");
        index.getJpoSet("COLUMNS").addJpo().setValue("COLNAME", "NAME");
        index.getJpoSet("COLUMNS").addJpo().setValue("COLNAME", "CODE");
        tables.save();
        table = apply("RULES3").getJpo(0);
        // group_concat ordered by SEQ_IN_INDEX lists the index columns in their order, here
        // NAME,CODE.
        assertEquals("NAME,CODE", query("select group_concat(COLUMN_NAME order by SEQ_IN_INDEX) from information_schema.STATISTICS where TABLE_SCHEMA = database() and INDEX_NAME = 'RULES3_NAMECODE'"));

        IJpoSet fields = table.getJpoSet("FIELDS");
        fields.getJpoByValue("FIELDNAME", "CODE").setValue("LENGTH", "15");
        fields.getJpoByValue("FIELDNAME", "NAME").delete();
        // Widening CODE to 15 and deleting NAME mark the table U once saved.
        table.getThisJpoSet().save();
        assertEquals("U", query("select CHANGED from SYS_TABLECFG where OBJECTNAME = 'RULES3'"));
        apply("RULES3");
        assertEquals("varchar(15)", query("select COLUMN_TYPE from information_schema.COLUMNS where TABLE_SCHEMA = database() and TABLE_NAME = 'RULES3' and COLUMN_NAME = 'CODE'"));
        // After the apply CODE is varchar(15) and the NAME column is gone.
        assertEquals("0", query("select count(*) from information_schema.COLUMNS where TABLE_SCHEMA = database() and TABLE_NAME = 'RULES3' and COLUMN_NAME = 'NAME'"));
        // The index is made again with only CODE, in the database and in SYS_INDEXCOL, and the
        // server no longer knows the field NAME.
        assertEquals("CODE", query("select group_concat(COLUMN_NAME) from information_schema.STATISTICS where TABLE_SCHEMA = database() and INDEX_NAME = 'RULES3_NAMECODE'"));
        assertEquals("CODE", query("select group_concat(COLNAME) from SYS_INDEXCOL where INDEXNAME = 'RULES3_NAMECODE'"));
        assertEquals(null, MroServer.getMroServer().getFieldInfo("RULES3", "NAME"));

        table = us.getJpoSet("SYS_TABLECFG").getJpoByValue("OBJECTNAME", "RULES3");
        // The table is read again and its only index deleted; the next apply must drop it.
        table.getJpoSet("INDEXES").getJpo(0).delete();
        table.getThisJpoSet().save();
        apply("RULES3");
        assertEquals("0", query("select count(*) from information_schema.STATISTICS where TABLE_SCHEMA = database() and INDEX_NAME = 'RULES3_NAMECODE'"));
    }

    @Test
    public void aLookupMapGivesTheFieldTheValuesOfTheLinkedField() throws Exception {
        newTable("RULES4");
        IJpo table = apply("RULES4").getJpo(0);
        IJpoSet fields = table.getJpoSet("FIELDS");
        // Walks the fields until getJpo returns null and makes NAME the current row, which the new
        // link map then takes as its field.
        for (int i = 0; fields.getJpo(i) != null; i++) {
            if ("NAME".equals(fields.getJpo(i).getString("FIELDNAME"))) {
                fields.moveTo(i);
            }
        }
        IJpo map = table.getJpoSet("LINKMAPS").addJpo();
        assertEquals("NAME", map.getString("FIELDNAME"));
        map.setValue("LINKEDTABLE", "SYS_VAR");
        map.setValue("LINKEDFIELD", "VARNAME");
        table.getThisJpoSet().save();
        // Reloading the lookup map lets the RULES4 records use the new map.
        MroServer.getMroServer().reloadFieldLookupMap("RULES4");
        IJpo record = us.getJpoSet("RULES4").addJpo();
        // NAME now takes only a VARNAME found in SYS_VAR.
        refused(record, "NAME", "NOSUCHVAR", "notinlist");
        record.setValue("NAME", "PWMINLEN");
    }

    @Test
    public void messageTextsAreCheckedAndTwoNewOnesCannotShareTheirKey() throws Exception {
        IJpoSet messages = us.getJpoSet("SYS_MESSAGES");
        messages.setUserWhere("MSGGROUP = 'rules'");
        IJpo first = messages.addJpo();
        // A group starting with a digit is refused, and so is SHOWMSGID here.
        refused(first, "MSGGROUP", "9x", "msgname");
        first.setValue("MSGGROUP", "rules");
        refused(first, "SHOWMSGID", "1", "msgid");
        first.setValue("MSGKEY", "same");
        // As MessageFormat reads the text, a single quote must be doubled and arguments must be
        // numbered; It''s {0} with the argument 1 gives It's 1.
        refused(first, "VALUE", "It's {0}", "quote");
        refused(first, "VALUE", "Is {zero}", "badargument");
        first.setValue("VALUE", "It''s {0}");
        IJpo second = messages.addJpo();
        // A second new row takes the group rules by default.
        assertEquals("rules", second.getString("MSGGROUP"));
        second.setValue("MSGKEY", "same");
        second.setValue("VALUE", "Again");
        try {
            // Two new messages sharing a key are refused at save with msgexists; deleting the
            // second lets the save through.
            messages.save();
            fail("two messages rules#same");
        } catch (MroException e) {
            assertEquals("msgexists", e.getKey());
        }
        second.delete();
        messages.save();
        // The message cache is reloaded so MroException finds the new text.
        MroServer.getMroServer().reloadMroCache("MroMessageCache", null);
        assertEquals("It's 1", new MroException("rules", "same", new Object[] { "1" }).getMessage());
        // A saved message's key is locked.
        assertTrue(messages.reset().getJpo(0).getField("MSGKEY").isReadonly());
    }

    @Test
    public void anOptionIsAuthorisedOnlyWhereTheGroupsMayOpenTheApplication() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            // User RULER copies the admin's person and password and is put in group RULERS, which
            // may only READ the DOMAIN application.
            st.executeUpdate("insert into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'RULER', 'ruler', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'");
            st.executeUpdate("insert into SYS_GROUP (GROUPNAME) values ('RULERS')");
            st.executeUpdate("insert into SYS_GROUPUSER (GROUPNAME, USERID) values ('RULERS', 'RULER')");
            st.executeUpdate("insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('RULERS', 'DOMAIN', 'READ')");
        }
        // The options are read as ruler, through a new Browser.
        UserServer ruler = new Browser().login("ruler").getUserServer();
        IJpoSet options = ruler.getJpoSet("SYS_SIGOPTION");
        options.setUserWhere("OPTIONNAME = 'SAVE' and APP in ('DOMAIN', 'CRONTASK')");
        options.setOrderBy("APP");
        // Ordered by APP, CRONTASK comes before DOMAIN, so row 0 is cron and row 1 is domain.
        IJpo cron = options.getJpo(0);
        IJpo domain = options.getJpo(1);
        assertFalse(cron.getBoolean("AUTHORIZED") || domain.getBoolean("AUTHORIZED"));
        // SAVE on CRONTASK is refused with noread because the group may not read that application;
        // on DOMAIN it is taken and saved as a SYS_APPAUTH row.
        refused(cron, "AUTHORIZED", "1", "noread");
        domain.setValue("AUTHORIZED", "1");
        options.save();
        assertEquals("1", query("select count(*) from SYS_APPAUTH where GROUPNAME = 'RULERS' and APP = 'DOMAIN' and OPTIONNAME = 'SAVE'"));
        // The option name of a saved option is locked.
        assertTrue(options.reset().getJpo(1).getField("OPTIONNAME").isReadonly());
    }
}
