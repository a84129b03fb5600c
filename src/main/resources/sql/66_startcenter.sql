-- The applications of the start center: templates (SCTEMPLATE), the user's start center settings
-- (STARTCENTER), the bulletin board (BBOARD), KPIs (KPI), chart reports (CHARTREPORT), reports (REPORT)
-- and the date selector (DATESELECTOR): their classes, titles, relations, messages, pages, menus and the
-- administrators' grants.
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values
  ('KPI', 'KPIs', 'KPIMAIN', 'SYSTEM'),
  ('CHARTREPORT', 'Chart reports', 'CHARTREPORT', 'SYSTEM'),
  ('BBOARD', 'Bulletin board', 'BBOARD', 'SYSTEM'),
  ('SCTEMPLATE', 'Start center templates', 'SYS_SCTEMPLATE', 'SYSTEM'),
  ('REPORT', 'Reports', 'SYS_APP', 'SYSTEM'),
  ('STARTCENTER', 'My start center', 'SYS_SCTEMPLATE', 'SYSTEM'),
  ('DATESELECTOR', 'Date patterns', 'SYS_DATESELECTOR', 'SYSTEM');

-- KPI: a select statement or a BaseKpi class gives the value; Check runs it, Save computes and stores it.
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.kpi.data.', case FIELDNAME
    when 'KPINAME' then 'FIdKpiName' when 'SELECTSTMT' then 'FldSelectstmt' when 'CLASSNAME' then 'FldClassname' when 'CAUTIONMIN' then 'FldCompareValue'
    when 'CAUTIONMAX' then 'FldCompareValue' when 'LINKTOKPI' then 'FldLinkToKpi' when 'UNIT' then 'FidUnit' when 'VALUESORDER' then 'FldValuesOrder' end)
  where OBJECTNAME = 'KPIMAIN' and FIELDNAME in ('KPINAME', 'SELECTSTMT', 'CLASSNAME', 'CAUTIONMIN', 'CAUTIONMAX', 'LINKTOKPI', 'UNIT', 'VALUESORDER');
update SYS_FIELD set DOMAINID = 'KPICHARTTYPE' where OBJECTNAME = 'KPIMAIN' and FIELDNAME = 'CHARTTYPE';
update SYS_FIELD set DOMAINID = 'KPIORDER' where OBJECTNAME = 'KPIMAIN' and FIELDNAME = 'VALUESORDER';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'KPINAME' then 'KPI' when 'DESCRIPTION' then 'Description' when 'SELECTSTMT' then 'Select statement'
    when 'CLASSNAME' then 'Class' when 'KPIVALUE' then 'Value' when 'TARGET' then 'Target' when 'CAUTIONMIN' then 'Caution from'
    when 'CAUTIONMAX' then 'Caution to' when 'UNIT' then 'Unit' when 'LASTKPIDATE' then 'Computed' when 'LINKEDAPP' then 'Application'
    when 'LINKTOKPI' then 'Linked KPI' when 'CHARTTYPE' then 'Shown as' when 'VALUESORDER' then 'Better values' else TITLE end
  where OBJECTNAME = 'KPIMAIN';
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('KPICHARTTYPE', 'ALN', 'ALN', 10, 'How a KPI is shown'),
  ('KPIORDER', 'ALN', 'ALN', 4, 'Which values of a KPI are better');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('KPICHARTTYPE', 'gauge', 'Gauge of the value', 1),
  ('KPICHARTTYPE', 'line', 'Line of its values', 2),
  ('KPIORDER', 'asc', 'Higher values', 1),
  ('KPIORDER', 'desc', 'Lower values', 2);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('kpi', 'badselect', 'The statement {0} is not a select statement that gives numbers: {1}'),
  ('kpi', 'novalue', 'The KPI gives no number: {0}'),
  ('kpi', 'badclass', 'The class {0} is not a KPI class (BaseKpi).'),
  ('kpi', 'caution', 'The caution band must start at or below where it ends.'),
  ('kpi', 'linked', 'The KPI {0} cannot be deleted: another KPI links to it.'),
  ('kpi', 'value', 'The KPI gives {0}.'),
  ('kpi', 'exists', 'KPI {0} exists already.'),
  ('kpi', 'percent', 'A KPI in % keeps its target and caution band between 0 and 100.'),
  ('kpi', 'order', 'The caution band lies on the worse side of the target: below it where higher values are better, above it where lower ones are.');
update SYS_APP set PRESENTATION = '<presentation id="kpi" mboname="KPIMAIN" label="KPIs" beanclass="com.teldeto.mro.app.system.kpi.bean.KpiBean">
  <tabgroup id="kpi_tabs">
    <tab id="kpi_list" label="List">
      <table id="results" label="KPIs" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_kpiname" dataattribute="KPINAME"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_kpivalue" dataattribute="KPIVALUE"/>
        <tablecol id="results_target" dataattribute="TARGET"/>
        <tablecol id="results_unit" dataattribute="UNIT"/>
        <tablecol id="results_lastkpidate" dataattribute="LASTKPIDATE"/>
      </table>
    </tab>
    <tab id="kpi_main" label="KPI">
      <section id="main_section">
        <textbox id="main_kpiname" dataattribute="KPINAME"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <multilinetextbox id="main_selectstmt" dataattribute="SELECTSTMT"/>
        <textbox id="main_classname" dataattribute="CLASSNAME"/>
        <textbox id="main_charttype" dataattribute="CHARTTYPE" lookup="valuelist"/>
        <textbox id="main_target" dataattribute="TARGET"/>
        <textbox id="main_cautionmin" dataattribute="CAUTIONMIN"/>
        <textbox id="main_cautionmax" dataattribute="CAUTIONMAX"/>
        <textbox id="main_valuesorder" dataattribute="VALUESORDER" lookup="valuelist"/>
        <textbox id="main_unit" dataattribute="UNIT"/>
        <textbox id="main_linkedapp" dataattribute="LINKEDAPP"/>
        <textbox id="main_linktokpi" dataattribute="LINKTOKPI" lookup="kpilookup"/>
        <textbox id="main_kpivalue" dataattribute="KPIVALUE" inputmode="readonly"/>
        <textbox id="main_lastkpidate" dataattribute="LASTKPIDATE" inputmode="readonly"/>
      </section>
      <kpigraph id="main_graph" label="As the start center shows it"/>
    </tab>
  </tabgroup>
  <dialog id="kpilookup" label="Select a KPI" mboname="KPIMAIN" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="kpilookup_table">
      <tablecol id="kpilookup_kpiname" dataattribute="KPINAME" event="selectrecord"/>
      <tablecol id="kpilookup_description" dataattribute="DESCRIPTION"/>
    </table>
    <buttongroup id="kpilookup_buttons"><button id="kpilookup_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
</presentation>' where APP = 'KPI';

-- CHARTREPORT: a chart counts the records of a table per value of a field, or a BaseChart class makes it;
-- a chart that does not build is refused on save; the main tab shows it, and a click on a bar opens
-- LINKEDAPP filtered on that value.
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.chartreport.data.', case FIELDNAME
    when 'CRTYPE' then 'FldCRType' when 'TABLENAME' then 'FldTablename' when 'CLASSNAME' then 'FldClassname'
    when 'QUERYCLAUSE' then 'FldQueryclause' when 'TITLE' then 'FldTitle' when 'MAXHEIGHT' then 'FldMaxheight'
    when 'MAXWIDTH' then 'FldMaxwidth' when 'LIMITCOUNTXY' then 'FldLimitCountXY' when 'PERCENT' then 'FldPercent' end)
  where OBJECTNAME = 'CHARTREPORT' and FIELDNAME in ('CRTYPE', 'TABLENAME', 'CLASSNAME', 'QUERYCLAUSE', 'TITLE', 'MAXHEIGHT', 'MAXWIDTH', 'LIMITCOUNTXY', 'PERCENT');
update SYS_FIELD set DOMAINID = FIELDNAME where OBJECTNAME = 'CHARTREPORT' and FIELDNAME in ('CRTYPE', 'CHARTTYPE');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'CHARTREPORT' and FIELDNAME in ('CRNUM', 'TABLENAME', 'ATTRIBUTE', 'LINKEDAPP');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'CRNUM' then 'Chart' when 'CRTYPE' then 'Kind' when 'TITLE' then 'Title' when 'CHARTTYPE' then 'Chart type'
    when 'TABLENAME' then 'Table' when 'QUERYCLAUSE' then 'Where clause' when 'ATTRIBUTE' then 'Counted per'
    when 'XDESCRIPTION' then 'X axis' when 'YDESCRIPTION' then 'Y axis' when 'YUNIT' then 'Unit' when 'LINKEDAPP' then 'Application'
    when 'CLASSNAME' then 'Class' when 'MAXHEIGHT' then 'Height' when 'MAXWIDTH' then 'Width' when 'LIMITCOUNTXY' then 'Most categories'
    when 'PERCENT' then 'Percent' else TITLE end
  where OBJECTNAME = 'CHARTREPORT';
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('CRTYPE', 'ALN', 'ALN', 10, 'Kinds of chart report'),
  ('CHARTTYPE', 'ALN', 'ALN', 20, 'Chart types');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('CRTYPE', '1', 'New: the design fields cleared', 1),
  ('CRTYPE', '2', 'Locked: the design fields read-only', 2),
  ('CRTYPE', '3', 'Designed by its fields', 3),
  ('CHARTTYPE', 'bar', 'Bars', 1),
  ('CHARTTYPE', 'line', 'Line', 2),
  ('CHARTTYPE', 'pie', 'Pie', 3);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('chartreport', 'badclass', 'The class {0} is not a chart class (BaseChart with a Chart constructor).'),
  ('chartreport', 'badchart', 'The chart does not build: {0}');
update SYS_APP set PRESENTATION = '<presentation id="chartreport" mboname="CHARTREPORT" label="Chart reports">
  <tabgroup id="chartreport_tabs">
    <tab id="chartreport_list" label="List">
      <table id="results" label="Chart reports" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_crnum" dataattribute="CRNUM"/>
        <tablecol id="results_title" dataattribute="TITLE"/>
        <tablecol id="results_charttype" dataattribute="CHARTTYPE"/>
        <tablecol id="results_tablename" dataattribute="TABLENAME"/>
        <tablecol id="results_attribute" dataattribute="ATTRIBUTE"/>
        <tablecol id="results_linkedapp" dataattribute="LINKEDAPP"/>
      </table>
    </tab>
    <tab id="chartreport_main" label="Chart report">
      <section id="main_section">
        <textbox id="main_crnum" dataattribute="CRNUM"/>
        <textbox id="main_crtype" dataattribute="CRTYPE" lookup="valuelist"/>
        <textbox id="main_title" dataattribute="TITLE"/>
        <textbox id="main_charttype" dataattribute="CHARTTYPE" lookup="valuelist"/>
        <textbox id="main_tablename" dataattribute="TABLENAME"/>
        <textbox id="main_attribute" dataattribute="ATTRIBUTE"/>
        <textbox id="main_queryclause" dataattribute="QUERYCLAUSE"/>
        <textbox id="main_xdescription" dataattribute="XDESCRIPTION"/>
        <textbox id="main_ydescription" dataattribute="YDESCRIPTION"/>
        <textbox id="main_yunit" dataattribute="YUNIT"/>
        <textbox id="main_linkedapp" dataattribute="LINKEDAPP"/>
        <textbox id="main_classname" dataattribute="CLASSNAME"/>
        <textbox id="main_maxheight" dataattribute="MAXHEIGHT"/>
        <textbox id="main_maxwidth" dataattribute="MAXWIDTH"/>
        <textbox id="main_limitcountxy" dataattribute="LIMITCOUNTXY"/>
        <textbox id="main_percent" dataattribute="PERCENT"/>
      </section>
      <chart id="main_chart"/>
    </tab>
  </tabgroup>
</presentation>' where APP = 'CHARTREPORT';

-- BBOARD: a message with its post and expiry dates and its audience (organisations, sites, person
-- groups, picked in dialogs); Change status under more actions; the start center shows each user the
-- messages valid for it, and Mark as read logs the reading in COMMLOG.
update SYS_TABLE set CLASSNAME = case OBJECTNAME
    when 'BBAUDIENCE' then 'com.teldeto.mro.app.system.bboard.data.BBAudienceSet'
    when 'COMMLOG' then 'com.teldeto.mro.app.system.bboard.data.CommLogSet' end
  where OBJECTNAME in ('BBAUDIENCE', 'COMMLOG');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.bboard.data.', case FIELDNAME
    when 'POSTDATE' then 'FldPostAndExpireDate' when 'EXPIREDATE' then 'FldPostAndExpireDate' when 'STATUS' then 'FldBBoardChangeStatus' end)
  where OBJECTNAME = 'BBOARD' and FIELDNAME in ('POSTDATE', 'EXPIREDATE', 'STATUS');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'SUBJECT' then 'Subject' when 'MESSAGE' then 'Message' when 'POSTBY' then 'Posted by' when 'POSTDATE' then 'Posted'
    when 'EXPIREDATE' then 'Expires' when 'STATUS' then 'Status' when 'ORGID' then 'Organisation' when 'SITEID' then 'Site' else TITLE end
  where OBJECTNAME = 'BBOARD';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'ORGID' then 'Organisation' when 'SITEID' then 'Site' when 'PERSONGROUP' then 'Person group' else TITLE end
  where OBJECTNAME = 'BBAUDIENCE';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.bboard.data.', case FIELDNAME
    when 'ORGID' then 'FldBBMsgOrgID' when 'SITEID' then 'FldBBMsgSiteID' when 'PERSONGROUP' then 'FldBBPersonGroup' end)
  where OBJECTNAME = 'BBAUDIENCE' and FIELDNAME in ('ORGID', 'SITEID', 'PERSONGROUP');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'USERID' then 'Read by' when 'LOGDATE' then 'Read' else TITLE end
  where OBJECTNAME = 'COMMLOG';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('AUDIENCE', 'BBOARD', 'BBAUDIENCE', 'BBOARDID = :BBOARDID'),
  ('ORGAUDIENCE', 'BBOARD', 'BBAUDIENCE', 'BBOARDID = :BBOARDID and ORGID is not null'),
  ('SITEAUDIENCE', 'BBOARD', 'BBAUDIENCE', 'BBOARDID = :BBOARDID and SITEID is not null'),
  ('GROUPAUDIENCE', 'BBOARD', 'BBAUDIENCE', 'BBOARDID = :BBOARDID and PERSONGROUP is not null'),
  ('READERS', 'BBOARD', 'COMMLOG', 'OWNERID = :BBOARDID and OWNERTABLE = ''BBOARD''');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('BBSTATUS', 'ALN', 'ALN', 20, 'Statuses of a bulletin board message');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('BBSTATUS', 'ACTIVE', 'Shown', 1),
  ('BBSTATUS', 'INACTIVE', 'Not shown', 2);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('bboard', 'expirebeforepost', 'A message must expire after it is posted.'),
  ('bboard', 'inaudience', '{0} is in the audience already.');
update SYS_APP set PRESENTATION = '<presentation id="bboard" mboname="BBOARD" label="Bulletin board" beanclass="com.teldeto.mro.app.system.bboard.bean.BBoardAppBean">
  <tabgroup id="bboard_tabs">
    <tab id="bboard_list" label="List">
      <table id="results" label="Messages" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_subject" dataattribute="SUBJECT"/>
        <tablecol id="results_postby" dataattribute="POSTBY"/>
        <tablecol id="results_postdate" dataattribute="POSTDATE"/>
        <tablecol id="results_expiredate" dataattribute="EXPIREDATE"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="bboard_main" label="Message">
      <section id="main_section">
        <textbox id="main_subject" dataattribute="SUBJECT"/>
        <multilinetextbox id="main_message" dataattribute="MESSAGE"/>
        <textbox id="main_postby" dataattribute="POSTBY" inputmode="readonly"/>
        <textbox id="main_postdate" dataattribute="POSTDATE"/>
        <textbox id="main_expiredate" dataattribute="EXPIREDATE"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
      </section>
      <table id="main_orgs" label="Organisations" relationship="ORGAUDIENCE" beanclass="com.teldeto.mro.app.system.bboard.bean.OrgBBoardBean">
        <tablecol id="main_orgs_orgid" dataattribute="ORGID"/>
      </table>
      <table id="main_sites" label="Sites" relationship="SITEAUDIENCE" beanclass="com.teldeto.mro.app.system.bboard.bean.SetSiteBean">
        <tablecol id="main_sites_siteid" dataattribute="SITEID"/>
      </table>
      <table id="main_groups" label="Person groups" relationship="GROUPAUDIENCE" beanclass="com.teldeto.mro.app.system.bboard.bean.PersonGroupBBoardBean">
        <tablecol id="main_groups_persongroup" dataattribute="PERSONGROUP"/>
      </table>
      <table id="main_readers" label="Read by" relationship="READERS" readonly="true">
        <tablecol id="main_readers_userid" dataattribute="USERID"/>
        <tablecol id="main_readers_logdate" dataattribute="LOGDATE"/>
      </table>
    </tab>
    <tab id="bboard_mine" label="My messages">
      <table id="mine" label="Messages for me" readonly="true" beanclass="com.teldeto.mro.app.system.bboard.bean.BBVailidMsgBean">
        <tablecol id="mine_subject" dataattribute="SUBJECT"/>
        <tablecol id="mine_message" dataattribute="MESSAGE"/>
        <tablecol id="mine_postdate" dataattribute="POSTDATE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="selectorg" label="Add an organisation" beanclass="com.teldeto.mro.app.system.bboard.bean.SelectOrgBean">
    <table id="selectorg_table" readonly="true">
      <tablecol id="selectorg_orgid" dataattribute="ORGID"/>
      <tablecol id="selectorg_description" dataattribute="DESCRIPTION"/>
    </table>
  </dialog>
  <dialog id="selectsite" label="Add a site" beanclass="com.teldeto.mro.app.system.bboard.bean.SelectSiteBean">
    <table id="selectsite_table" readonly="true">
      <tablecol id="selectsite_siteid" dataattribute="SITEID"/>
      <tablecol id="selectsite_description" dataattribute="DESCRIPTION"/>
      <tablecol id="selectsite_orgid" dataattribute="ORGID"/>
    </table>
  </dialog>
  <dialog id="selectgroup" label="Add a person group" beanclass="com.teldeto.mro.app.system.bboard.bean.SelectGroupBean">
    <table id="selectgroup_table" readonly="true">
      <tablecol id="selectgroup_groupname" dataattribute="GROUPNAME"/>
      <tablecol id="selectgroup_description" dataattribute="DESCRIPTION"/>
    </table>
  </dialog>
  <dialog id="changestatus" label="Change status" beanclass="com.teldeto.mro.app.system.bboard.bean.BBoardChangeStatusBean">
    <section id="changestatus_section">
      <textbox id="changestatus_status" dataattribute="STATUS" lookup="bbstatus"/>
    </section>
  </dialog>
  <dialog id="bbstatus" label="Select a status" mboname="SYS_DOMAINVALUE" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="bbstatus_table">
      <tablecol id="bbstatus_value" dataattribute="VALUE" event="selectrecord"/>
      <tablecol id="bbstatus_description" dataattribute="DESCRIPTION"/>
    </table>
    <buttongroup id="bbstatus_buttons"><button id="bbstatus_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
</presentation>' where APP = 'BBOARD';

-- SCTEMPLATE: a template's portlets (result sets of saved queries with their columns and colour rule,
-- KPIs, charts, the bulletin board), added by kind in the Add portlets dialog to a column, make its
-- layout XML when it is saved; a result set's saved query and a KPI are picked in dialogs. Give to a
-- group sets the group's template, which its users get as a start center at sign-in (StartCenterLoader).
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.sctemplate.data.SysQueryTempSet' where OBJECTNAME = 'SYS_QUERYTEMP';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.sctemplate.data.', case FIELDNAME
    when 'EXPRESSION' then 'FldExpression' when 'ATTRIBUTES' then 'FldQueryColumn' when 'COLORFIELD' then 'FldColorFieldname' end)
  where OBJECTNAME = 'SYS_QUERYTEMP' and FIELDNAME in ('EXPRESSION', 'ATTRIBUTES', 'COLORFIELD');
update SYS_FIELD set DOMAINID = 'PORTLETKIND' where OBJECTNAME = 'SYS_QUERYTEMP' and FIELDNAME = 'PORTLETID';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'SYS_SCTEMPLATE' and FIELDNAME = 'SCTEMPLATEID';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'SCTEMPLATEID' then 'Template' when 'DESCRIPTION' then 'Description' when 'LAYOUT' then 'Column widths (%)'
    when 'PRESENTATION' then 'Layout XML' else TITLE end
  where OBJECTNAME = 'SYS_SCTEMPLATE';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'PORTLETID' then 'Portlet' when 'COLUMNNUM' then 'Column' when 'LABEL' then 'Label' when 'QUERYAPP' then 'Application'
    when 'QUERYCLAUSENAME' then 'Saved query' when 'ATTRIBUTES' then 'Columns' when 'ROWSTODISPLAY' then 'Rows'
    when 'KPINAME' then 'KPI' when 'CRNUM' then 'Chart' when 'COLORFIELD' then 'Colour field' when 'EXPRESSION' then 'Colour value'
    when 'COLOR' then 'Colour' else TITLE end
  where OBJECTNAME = 'SYS_QUERYTEMP';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('PORTLETS', 'SYS_SCTEMPLATE', 'SYS_QUERYTEMP', 'SCTEMPLATEID = :SCTEMPLATEID'),
  ('CONFIGS', 'SYS_SCTEMPLATE', 'SYS_SCCONFIG', 'SCTEMPLATEID = :SCTEMPLATEID');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('PORTLETKIND', 'ALN', 'ALN', 30, 'Kinds of start-center portlet');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('PORTLETKIND', 'resultset', 'Result set of a saved query', 1),
  ('PORTLETKIND', 'kpigraph', 'KPI', 2),
  ('PORTLETKIND', 'chartreport', 'Chart report', 3),
  ('PORTLETKIND', 'bulletinboard', 'Bulletin board', 4);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('sctemplate', 'noexpression', 'A colour field needs the value that colours a row.'),
  ('sctemplate', 'portletneeds', 'The portlet {0} needs its {1}.'),
  ('startcenter', 'baddisplay', 'The portlet {0} shows rows only as a list (one or more) and columns only as a result set.');
update SYS_APP set PRESENTATION = '<presentation id="sctemplate" mboname="SYS_SCTEMPLATE" label="Start center templates" beanclass="com.teldeto.mro.app.system.sctemplate.bean.SctemplateAppBean">
  <tabgroup id="sctemplate_tabs">
    <tab id="sctemplate_list" label="List">
      <table id="results" label="Templates" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_sctemplateid" dataattribute="SCTEMPLATEID"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_layout" dataattribute="LAYOUT"/>
      </table>
    </tab>
    <tab id="sctemplate_main" label="Template">
      <section id="main_section">
        <textbox id="main_sctemplateid" dataattribute="SCTEMPLATEID"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_layout" dataattribute="LAYOUT"/>
        <multilinetextbox id="main_presentation" dataattribute="PRESENTATION" inputmode="readonly"/>
      </section>
      <table id="main_portlets" label="Portlets" relationship="PORTLETS" orderby="COLUMNNUM" beanclass="com.teldeto.mro.app.system.sctemplate.bean.QueryConfigBean">
        <tablecol id="main_portlets_portletid" dataattribute="PORTLETID"/>
        <tablecol id="main_portlets_columnnum" dataattribute="COLUMNNUM"/>
        <tablecol id="main_portlets_label" dataattribute="LABEL"/>
        <tablecol id="main_portlets_queryapp" dataattribute="QUERYAPP"/>
        <tablecol id="main_portlets_queryclausename" dataattribute="QUERYCLAUSENAME"/>
        <tablecol id="main_portlets_kpiname" dataattribute="KPINAME"/>
        <tablecol id="main_portlets_crnum" dataattribute="CRNUM"/>
        <tabledetails id="main_portlets_details">
          <section id="main_portlets_section">
            <textbox id="main_portlets_edit_portletid" dataattribute="PORTLETID"/>
            <textbox id="main_portlets_edit_columnnum" dataattribute="COLUMNNUM"/>
            <textbox id="main_portlets_edit_label" dataattribute="LABEL"/>
            <textbox id="main_portlets_edit_queryapp" dataattribute="QUERYAPP" inputmode="readonly"/>
            <textbox id="main_portlets_edit_queryclausename" dataattribute="QUERYCLAUSENAME" inputmode="readonly"/>
            <textbox id="main_portlets_edit_attributes" dataattribute="ATTRIBUTES" lookup="valuelist"/>
            <textbox id="main_portlets_edit_rowstodisplay" dataattribute="ROWSTODISPLAY"/>
            <textbox id="main_portlets_edit_kpiname" dataattribute="KPINAME" inputmode="readonly"/>
            <textbox id="main_portlets_edit_crnum" dataattribute="CRNUM"/>
            <textbox id="main_portlets_edit_colorfield" dataattribute="COLORFIELD" lookup="valuelist"/>
            <textbox id="main_portlets_edit_expression" dataattribute="EXPRESSION"/>
            <textbox id="main_portlets_edit_color" dataattribute="COLOR"/>
          </section>
          <buttongroup id="main_portlets_pick">
            <button id="main_portlets_pickquery" label="Pick a saved query" event="selectquery"/>
            <button id="main_portlets_pickkpi" label="Pick a KPI" event="selectkpi"/>
          </buttongroup>
        </tabledetails>
        <buttongroup id="main_portlets_buttons"><button id="main_portlets_add" label="Add portlets" event="addrow"/></buttongroup>
      </table>
      <table id="main_groups" label="Groups that have it" readonly="true" beanclass="com.teldeto.mro.app.system.sctemplate.bean.ContentRightBean">
        <tablecol id="main_groups_groupname" dataattribute="GROUPNAME"/>
        <tablecol id="main_groups_description" dataattribute="DESCRIPTION"/>
        <buttongroup id="main_groups_buttons"><button id="main_groups_give" label="Give to a group" event="addrow"/></buttongroup>
      </table>
    </tab>
  </tabgroup>
  <dialog id="givegroup" label="Give the template to a group" mboname="SYS_GROUP" beanclass="com.teldeto.mro.app.system.sctemplate.bean.ContentRightBean">
    <table id="givegroup_table" readonly="true">
      <tablecol id="givegroup_groupname" dataattribute="GROUPNAME"/>
      <tablecol id="givegroup_description" dataattribute="DESCRIPTION"/>
      <tablecol id="givegroup_sctemplateid" dataattribute="SCTEMPLATEID"/>
    </table>
  </dialog>
  <dialog id="addportlets" label="Add portlets: pick their kinds, then the column" mboname="SYS_DOMAINVALUE" beanclass="com.teldeto.mro.app.system.sctemplate.bean.PortletMultiselectBean">
    <table id="addportlets_table" readonly="true">
      <tablecol id="addportlets_value" dataattribute="VALUE"/>
      <tablecol id="addportlets_description" dataattribute="DESCRIPTION"/>
      <tablecol id="addportlets_pick" label="Pick" event="selectrecord"/>
    </table>
    <buttongroup id="addportlets_buttons">
      <button id="addportlets_left" label="To the left column" event="addPortletsToLeft"/>
      <button id="addportlets_center" label="To the centre column" event="addPortletsToCenter"/>
      <button id="addportlets_right" label="To the right column" event="addPortletsToRight"/>
      <button id="addportlets_cancel" label="Cancel" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="selectquery" label="Pick a public saved query" beanclass="com.teldeto.mro.app.system.sctemplate.bean.SelectQueryTableBean">
    <table id="selectquery_table" readonly="true">
      <tablecol id="selectquery_app" dataattribute="APP"/>
      <tablecol id="selectquery_clausename" dataattribute="CLAUSENAME"/>
      <tablecol id="selectquery_description" dataattribute="DESCRIPTION"/>
    </table>
  </dialog>
  <dialog id="selectkpi" label="Pick a KPI" beanclass="com.teldeto.mro.app.system.sctemplate.bean.SelectKpiTableBean">
    <table id="selectkpi_table" readonly="true">
      <tablecol id="selectkpi_kpiname" dataattribute="KPINAME"/>
      <tablecol id="selectkpi_description" dataattribute="DESCRIPTION"/>
    </table>
  </dialog>
</presentation>' where APP = 'SCTEMPLATE';

-- REPORT: the applications (a tree of those that have reports, and the list), each with the reports
-- registered for it: a row registers one, its file is uploaded (again) from the row, and it is granted
-- to groups; each application's Reports action lists the reports granted to the user's groups, and Run
-- sets the report's RPTLINK to the run on the report server with the application and the current
-- record, which sends the browser there.
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('SYS_REPORT', 'SYS_REPORTAUTH') and FIELDNAME in ('REPORTNUM', 'APP', 'GROUPNAME');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'REPORTNUM' then 'Report' when 'APP' then 'Application' when 'DESCRIPTION' then 'Description' when 'FILENAME' then 'File'
    when 'GROUPNAME' then 'Group' else TITLE end
  where OBJECTNAME in ('SYS_REPORT', 'SYS_REPORTAUTH');
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SYS_REPORT', 'RPTLINK', 'Run', 'ALN', 1000, 0, 'com.teldeto.mro.app.system.report.bean.FldRptlink');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('AUTH', 'SYS_REPORT', 'SYS_REPORTAUTH', 'REPORTNUM = :REPORTNUM'),
  ('REPORTS', 'SYS_APP', 'SYS_REPORT', 'APP = :APP');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('report', 'nofile', 'Choose the report file to upload.'),
  ('report', 'norecord', 'Save the report before its file is uploaded.'),
  ('report', 'nofileyet', 'The report has no file yet: upload it first.');
insert into SYS_PROP (PROPNAME, PROPVALUE, DESCRIPTION) values
  ('mro.report.url', '/reportserver', 'Where reports run: the report server (here its stand-in in this application)');
update SYS_LIBRARY set PRESENTATION = replace(PRESENTATION, '</library>', '  <dialog id="reportlist" label="Reports" mboname="SYS_REPORT" beanclass="com.teldeto.mro.app.system.report.bean.AppReportListBean">
    <table id="reportlist_table" readonly="true">
      <tablecol id="reportlist_reportnum" dataattribute="REPORTNUM"/>
      <tablecol id="reportlist_description" dataattribute="DESCRIPTION"/>
      <tablecol id="reportlist_run" label="Run" event="report"/>
    </table>
    <buttongroup id="reportlist_buttons"><button id="reportlist_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
</library>') where LIBNAME = 'LIBRARY';
update SYS_APP set PRESENTATION = '<presentation id="report" mboname="SYS_APP" label="Reports" beanclass="com.teldeto.mro.app.system.report.bean.ReportAppBean">
  <tabgroup id="report_tabs">
    <tab id="report_list" label="List">
      <tree id="report_tree" label="Applications with reports" mboname="SYS_APP" keyattr="APP" beanclass="com.teldeto.mro.app.system.report.bean.ReportTreeBean">
        <treenode><treeattribute dataattribute="DESCRIPTION"/></treenode>
      </tree>
      <table id="results" label="Applications" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_app" dataattribute="APP"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_module" dataattribute="MODULE"/>
      </table>
    </tab>
    <tab id="report_main" label="Reports of the application">
      <section id="main_section">
        <textbox id="main_app" dataattribute="APP" inputmode="readonly"/>
        <textbox id="main_description" dataattribute="DESCRIPTION" inputmode="readonly"/>
      </section>
      <table id="main_reports" label="Reports" relationship="REPORTS" beanclass="com.teldeto.mro.app.system.report.bean.ReportTableBean">
        <tablecol id="main_reports_reportnum" dataattribute="REPORTNUM"/>
        <tablecol id="main_reports_description" dataattribute="DESCRIPTION"/>
        <tablecol id="main_reports_filename" dataattribute="FILENAME"/>
        <tablecol id="main_reports_upload" label="Upload the file" event="upload"/>
        <tablecol id="main_reports_reupload" label="Upload it again" event="reupload"/>
        <tabledetails id="main_reports_details">
          <section id="main_reports_section">
            <textbox id="main_reports_edit_reportnum" dataattribute="REPORTNUM"/>
            <textbox id="main_reports_edit_description" dataattribute="DESCRIPTION"/>
          </section>
          <table id="main_groups" label="Granted to" relationship="AUTH" beanclass="com.teldeto.mro.app.system.report.bean.GroupTableBean">
            <tablecol id="main_groups_groupname" dataattribute="GROUPNAME"/>
            <tabledetails id="main_groups_details">
              <section id="main_groups_section">
                <textbox id="main_groups_edit_groupname" dataattribute="GROUPNAME"/>
              </section>
            </tabledetails>
          </table>
        </tabledetails>
      </table>
    </tab>
  </tabgroup>
  <dialog id="uploadreport" label="Upload the report file" beanclass="com.teldeto.mro.app.system.report.bean.UploadReportBean">
    <uploadfile id="uploadreport_file" event="uploadfile"/>
    <buttongroup id="uploadreport_buttons"><button id="uploadreport_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="reuploadreport" label="Upload the report file again" beanclass="com.teldeto.mro.app.system.report.bean.ReUploadReportBean">
    <uploadfile id="reuploadreport_file" event="uploadfile"/>
    <buttongroup id="reuploadreport_buttons"><button id="reuploadreport_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
</presentation>' where APP = 'REPORT';

-- STARTCENTER: the user's start center settings: the user's start centers, one for each template of
-- the user's groups, and Use shows one (ModifyTemplates); the portlets of the start center shown take a
-- label and whether they show (DisplaySettings), so a hidden portlet shows again, and the rows and
-- columns they show in a dialog (ModifyRSDisplay).
update SYS_FIELD set TITLE = case FIELDNAME
    when 'LAYOUTID' then 'Portlet' when 'PORTLETID' then 'Kind' when 'LABEL' then 'Label' when 'VISIBLE' then 'Shown'
    when 'ROWSTODISPLAY' then 'Rows' when 'ATTRIBUTES' then 'Columns' when 'COLUMNNUM' then 'Column' else TITLE end
  where OBJECTNAME = 'SYS_LAYOUT';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'SCTEMPLATEID' then 'Template' when 'DESCRIPTION' then 'Description' when 'GROUPNAME' then 'From group'
    when 'ISDEFAULT' then 'Shown' else TITLE end
  where OBJECTNAME = 'SYS_SCCONFIG';
update SYS_APP set PRESENTATION = '<presentation id="startcenter" mboname="SYS_SCTEMPLATE" label="My start center" beanclass="com.teldeto.mro.app.system.startcenter.StartCenterAppBean">
  <table id="templates" label="My start centers, from the templates of my groups: Use one" mboname="SYS_SCCONFIG" readonly="true" beanclass="com.teldeto.mro.app.system.startcenter.ModifyTemplates">
    <tablecol id="templates_sctemplateid" dataattribute="SCTEMPLATEID"/>
    <tablecol id="templates_description" dataattribute="DESCRIPTION"/>
    <tablecol id="templates_groupname" dataattribute="GROUPNAME"/>
    <tablecol id="templates_isdefault" dataattribute="ISDEFAULT"/>
    <tablecol id="templates_use" label="Use" event="selectrecord"/>
  </table>
  <table id="portlets" label="Portlets of my start center" beanclass="com.teldeto.mro.app.system.startcenter.DisplaySettings">
    <tablecol id="portlets_layoutid" dataattribute="LAYOUTID"/>
    <tablecol id="portlets_portletid" dataattribute="PORTLETID"/>
    <tablecol id="portlets_label" dataattribute="LABEL"/>
    <tablecol id="portlets_visible" dataattribute="VISIBLE"/>
    <tablecol id="portlets_rowstodisplay" dataattribute="ROWSTODISPLAY"/>
    <tablecol id="portlets_attributes" dataattribute="ATTRIBUTES"/>
    <tablecol id="portlets_display" label="Rows and columns" event="modifyrsdisplay"/>
    <tabledetails id="portlets_details">
      <section id="portlets_section">
        <textbox id="portlets_edit_label" dataattribute="LABEL"/>
        <checkbox id="portlets_edit_visible" dataattribute="VISIBLE"/>
      </section>
    </tabledetails>
    <buttongroup id="portlets_buttons"><button id="portlets_save" label="Save the settings" event="execute"/></buttongroup>
  </table>
  <dialog id="modifyrsdisplay" label="Rows and columns the portlet shows" beanclass="com.teldeto.mro.app.system.startcenter.ModifyRSDisplay">
    <section id="modifyrsdisplay_section">
      <textbox id="modifyrsdisplay_layoutid" dataattribute="LAYOUTID" inputmode="readonly"/>
      <textbox id="modifyrsdisplay_rowstodisplay" dataattribute="ROWSTODISPLAY"/>
      <textbox id="modifyrsdisplay_attributes" dataattribute="ATTRIBUTES"/>
    </section>
  </dialog>
</presentation>' where APP = 'STARTCENTER';

-- DATESELECTOR: a repeating date pattern built from its choices (weekly on days, monthly on a day every
-- some months, yearly on a day of a month, at a time of day) into a cron expression as the cron task
-- instances read their SCHEDULE; Make the pattern shows it and when it fires next. The same form is the
-- library's dateselector dialog: a button with that event and the dataattribute of a pattern field
-- opens it on that field's pattern, and OK gives the field the new one.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, CLASSNAME, ISPERSISTENT) values
  ('SYS_DATESELECTOR', 'A repeating date pattern', 'com.teldeto.mro.app.system.dateselector.virtual.SysDateSelectorSet', 0);
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME, DEFAULTVALUE) values
  ('SYS_DATESELECTOR', 'ATTIME', 'At (hh:mm)', 'ALN', 5, 0, null, '00:00'),
  ('SYS_DATESELECTOR', 'RADIOWEEK', 'Weekly', 'YORN', 1, 0, null, '1'),
  ('SYS_DATESELECTOR', 'WEEKDAYS', 'On the days (MON,WED or MON-FRI)', 'ALN', 30, 0, null, 'MON-FRI'),
  ('SYS_DATESELECTOR', 'RADIOMONTH', 'Monthly', 'YORN', 1, 0, null, '0'),
  ('SYS_DATESELECTOR', 'MONTHDAY', 'Monthly on day', 'INTEGER', 2, 0, 'com.teldeto.mro.app.system.dateselector.virtual.FldRadioMonth', '1'),
  ('SYS_DATESELECTOR', 'MONTHREPEAT', 'Every how many months', 'INTEGER', 2, 0, 'com.teldeto.mro.app.system.dateselector.virtual.FldRepeat', '1'),
  ('SYS_DATESELECTOR', 'REPEAT', 'Repeat', 'INTEGER', 2, 0, null, '1'),
  ('SYS_DATESELECTOR', 'YEARMONTH', 'Yearly in month', 'INTEGER', 2, 0, 'com.teldeto.mro.app.system.dateselector.virtual.FldRadioYear', '1'),
  ('SYS_DATESELECTOR', 'YEARDAY', 'Yearly on day', 'INTEGER', 2, 0, 'com.teldeto.mro.app.system.dateselector.virtual.FldRadioYear', '1'),
  ('SYS_DATESELECTOR', 'PATTERN', 'Pattern', 'ALN', 64, 0, null, null);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('dateselector', 'badtime', 'The time {0} is not a time of day (hh:mm).'),
  ('dateselector', 'badpattern', 'The pattern {0} is not one the cron tasks can read: {1}'),
  ('dateselector', 'never', 'The pattern {0} never fires.'),
  ('dateselector', 'badrepeat', 'Every {0} months is no repeat: give 1 to 12 months.'),
  ('dateselector', 'pattern', 'The pattern is {0}; it fires next at {1}.');
update SYS_APP set PRESENTATION = '<presentation id="dateselector" mboname="SYS_DATESELECTOR" label="Date patterns">
  <section id="pattern" label="A repeating date pattern" mboname="SYS_DATESELECTOR" beanclass="com.teldeto.mro.app.system.dateselector.bean.DatePatternBean">
    <textbox id="pattern_attime" dataattribute="ATTIME"/>
    <checkbox id="pattern_radioweek" dataattribute="RADIOWEEK"/>
    <textbox id="pattern_weekdays" dataattribute="WEEKDAYS"/>
    <checkbox id="pattern_radiomonth" dataattribute="RADIOMONTH" inputmode="readonly"/>
    <textbox id="pattern_monthday" dataattribute="MONTHDAY"/>
    <textbox id="pattern_monthrepeat" dataattribute="MONTHREPEAT"/>
    <textbox id="pattern_yearmonth" dataattribute="YEARMONTH"/>
    <textbox id="pattern_yearday" dataattribute="YEARDAY"/>
    <textbox id="pattern_pattern" dataattribute="PATTERN" inputmode="readonly"/>
    <buttongroup id="pattern_buttons"><button id="pattern_make" label="Make the pattern" event="reloadlist"/></buttongroup>
  </section>
</presentation>' where APP = 'DATESELECTOR';
update SYS_LIBRARY set PRESENTATION = replace(PRESENTATION, '</library>', '  <dialog id="dateselector" label="Date pattern" mboname="SYS_DATESELECTOR" beanclass="com.teldeto.mro.app.system.dateselector.bean.DatePatternBean">
    <section id="dateselector_section">
      <textbox id="dateselector_attime" dataattribute="ATTIME"/>
      <checkbox id="dateselector_radioweek" dataattribute="RADIOWEEK"/>
      <textbox id="dateselector_weekdays" dataattribute="WEEKDAYS"/>
      <checkbox id="dateselector_radiomonth" dataattribute="RADIOMONTH" inputmode="readonly"/>
      <textbox id="dateselector_monthday" dataattribute="MONTHDAY"/>
      <textbox id="dateselector_monthrepeat" dataattribute="MONTHREPEAT"/>
      <textbox id="dateselector_yearmonth" dataattribute="YEARMONTH"/>
      <textbox id="dateselector_yearday" dataattribute="YEARDAY"/>
      <textbox id="dateselector_pattern" dataattribute="PATTERN" inputmode="readonly"/>
    </section>
    <buttongroup id="dateselector_buttons">
      <button id="dateselector_make" label="Make the pattern" event="reloadlist"/>
      <button id="dateselector_ok" label="OK" event="dialogok"/>
      <button id="dateselector_cancel" label="Cancel" event="dialogcancel"/>
    </buttongroup>
  </dialog>
</library>') where LIBNAME = 'LIBRARY';

-- Each application's sig options, its toolbar (APPTOOL) from them, and the administrators' grants.
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select a.APP, o.OPTIONNAME, o.DESCRIPTION from SYS_APP a
cross join (select 'READ' OPTIONNAME, 'Open the application' DESCRIPTION union all select 'INSERT', 'New record'
  union all select 'SAVE', 'Save' union all select 'DELETE', 'Delete record' union all select 'CLEAR', 'Clear changes') o
where a.APP in ('KPI', 'CHARTREPORT', 'BBOARD', 'SCTEMPLATE', 'REPORT') and not (a.APP = 'REPORT' and o.OPTIONNAME in ('INSERT', 'DELETE'));
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('KPI', 'CHECK', 'Check the KPI'),
  ('BBOARD', 'CHANGESTATUS', 'Change status'),
  ('KPI', 'DUPLICATE', 'Duplicate record'), ('BBOARD', 'DUPLICATE', 'Duplicate record'),
  ('SCTEMPLATE', 'PREVIOUS', 'Previous record'), ('SCTEMPLATE', 'NEXT', 'Next record'),
  ('KPI', 'REPORT', 'Reports'), ('CHARTREPORT', 'REPORT', 'Reports'), ('BBOARD', 'REPORT', 'Reports'), ('SCTEMPLATE', 'REPORT', 'Reports');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case when s.OPTIONNAME in ('CHANGESTATUS', 'DUPLICATE') then 'APPMENU' else 'APPTOOL' end, s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30 when 'PREVIOUS' then 40 when 'NEXT' then 50
    when 'CLEAR' then 60 when 'REPORT' then 80 when 'DUPLICATE' then 90 else 70 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('DELETE', 'CHECK', 'CHANGESTATUS', 'DUPLICATE', 'PREVIOUS', 'NEXT') then 'MAIN' end
from SYS_SIGOPTION s where s.OPTIONNAME <> 'READ' and s.APP in ('KPI', 'CHARTREPORT', 'BBOARD', 'SCTEMPLATE', 'REPORT');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', APP, OPTIONNAME from SYS_SIGOPTION where APP in ('KPI', 'CHARTREPORT', 'BBOARD', 'SCTEMPLATE', 'REPORT');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values ('DATESELECTOR', 'READ', 'Open the application');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('MAXADMIN', 'DATESELECTOR', 'READ');
-- every user may set up the own start center
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values ('STARTCENTER', 'READ', 'Open the application');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) select GROUPNAME, 'STARTCENTER', 'READ' from SYS_GROUP;
