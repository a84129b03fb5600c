-- Metadata and page of the database-configuration application DBCONFIG (app/system/dbconfig) and of the
-- signature options (app/system/sigoption). The configuration starts as a copy of the metadata and of
-- the database's indexes; applying it (CONFIGURE) creates or alters the tables and copies it back.

-- Attributes that live in the records only: the table of a field configuration (IndexesBean reads it),
-- whether a field is autonumbered, whether a relation was added here, whether a message is shown with
-- its id (PREFIX keeps it), whether an option is granted to the user's groups.
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT) values
  ('SYS_FIELDCFG', 'TABLENAME', 'Table', 'UPPER', 64, 0),
  ('SYS_FIELDCFG', 'ISAUTONUM', 'Autonumbered', 'YORN', 1, 0),
  ('SYS_RELATION', 'HASREALATION', 'Added here', 'YORN', 1, 0),
  ('SYS_MESSAGES', 'SHOWMSGID', 'Show message ID', 'YORN', 1, 0),
  ('SYS_SIGOPTION', 'AUTHORIZED', 'Authorised', 'YORN', 1, 0);
update SYS_TABLE set ISVIEW = 1, PRIMARYKEYCOLNAME = 'SYSIDENTITY' where OBJECTNAME = 'SYS_ATTRIBUTES';
-- FieldLookupMapBean's filter names the attributes in lower case, and table names are case-sensitive
-- here; made after 50_metadata.sql, it stays out of the metadata.
create view if not exists sys_attributes as
select SYS_FIELDCFGID SYSIDENTITY, OBJECTNAME TABLENAME, FIELDNAME, FIELDNAME VALUE, TITLE DESCRIPTION, FIELDTYPE
from SYS_FIELDCFG where CHANGED is null or CHANGED <> 'D';

insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, INTERNAL, DESCRIPTION) values
  ('FIELDTYPE', 'ALN', 'UPPER', 20, 1, 'Data types of a field'),
  ('ORGTYPE', 'ALN', 'UPPER', 20, 1, 'Whether records belong to a site, an organisation or the system');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('FIELDTYPE', 'ALN', 'Text', 1), ('FIELDTYPE', 'UPPER', 'Upper-case text', 2), ('FIELDTYPE', 'LOWER', 'Lower-case text', 3),
  ('FIELDTYPE', 'INTEGER', 'Whole number', 4), ('FIELDTYPE', 'SMALLINT', 'Small whole number', 5),
  ('FIELDTYPE', 'BIGINT', 'Big whole number', 6), ('FIELDTYPE', 'DECIMAL', 'Decimal number', 7),
  ('FIELDTYPE', 'FLOAT', 'Floating-point number', 8), ('FIELDTYPE', 'AMOUNT', 'Amount', 9),
  ('FIELDTYPE', 'DURATION', 'Duration', 10), ('FIELDTYPE', 'YORN', 'Yes or no', 11), ('FIELDTYPE', 'DATE', 'Date', 12),
  ('FIELDTYPE', 'DATETIME', 'Date and time', 13), ('FIELDTYPE', 'TIME', 'Time', 14), ('FIELDTYPE', 'CLOB', 'Long text', 15),
  ('FIELDTYPE', 'BLOB', 'Binary', 16),
  ('ORGTYPE', 'SYSTEM', 'The whole system', 1), ('ORGTYPE', 'ORG', 'An organisation', 2), ('ORGTYPE', 'SITE', 'A site', 3);

update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.dbconfig.data.', case FIELDNAME
    when 'OBJECTNAME' then 'FldObjectName' when 'ISVIEW' then 'FldIsview' when 'SITEORGTYPE' then 'FldSiteOrgType' end)
  where OBJECTNAME = 'SYS_TABLECFG' and FIELDNAME in ('OBJECTNAME', 'ISVIEW', 'SITEORGTYPE');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.dbconfig.data.', case FIELDNAME
    when 'FIELDNAME' then 'FldFieldName' when 'FIELDTYPE' then 'FldFieldType' when 'LENGTH' then 'FldLength'
    when 'SCALE' then 'FldScale' when 'DOMAINID' then 'FldDomain' when 'DEFAULTVALUE' then 'FldDefaultValue'
    when 'ISPERSISTENT' then 'FldIspersistent' when 'ISPOSITIVE' then 'FldISPositive' when 'SAMEASTABLE' then 'FldSameastable'
    when 'SAMEASFIELD' then 'FldSameasfield' when 'ISAUTONUM' then 'FldIsAutonum' when 'AUTOKEYNAME' then 'FldAutokeyName'
    when 'AUTOKEYSITEORGTYPE' then 'FldAutokeySiteOrgType' when 'SEQNAME' then 'FldSeqName' end)
  where OBJECTNAME = 'SYS_FIELDCFG' and FIELDNAME in ('FIELDNAME', 'FIELDTYPE', 'LENGTH', 'SCALE', 'DOMAINID', 'DEFAULTVALUE',
    'ISPERSISTENT', 'ISPOSITIVE', 'SAMEASTABLE', 'SAMEASFIELD', 'ISAUTONUM', 'AUTOKEYNAME', 'AUTOKEYSITEORGTYPE', 'SEQNAME');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.dbconfig.data.FldIndexName'
  where OBJECTNAME = 'SYS_INDEX' and FIELDNAME = 'NAME';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.dbconfig.data.', case FIELDNAME
    when 'COLNAME' then 'FldIndexColName' when 'SEQNO' then 'FldIndexColSeq' when 'TABLENAME' then 'FldTableName' end)
  where OBJECTNAME = 'SYS_INDEXCOL' and FIELDNAME in ('COLNAME', 'SEQNO', 'TABLENAME');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.dbconfig.data.', case FIELDNAME
    when 'FIELDNAME' then 'FldLinkMapFieldName' when 'LINKEDTABLE' then 'FldLinkedTable' when 'LINKEDFIELD' then 'FldLinkedField' end)
  where OBJECTNAME = 'SYS_TABLELINKMAP' and FIELDNAME in ('FIELDNAME', 'LINKEDTABLE', 'LINKEDFIELD');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.dbconfig.data.FldRelationName'
  where OBJECTNAME = 'SYS_RELATION' and FIELDNAME = 'NAME';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.dbconfig.data.', case FIELDNAME
    when 'MSGGROUP' then 'FldMessageGroup' when 'MSGKEY' then 'FldMessageKey' when 'VALUE' then 'FldMessageValue'
    when 'SHOWMSGID' then 'FldMessagesShowMsgId' when 'STUFFIX' then 'FldMessageStuffix' end)
  where OBJECTNAME = 'SYS_MESSAGES' and FIELDNAME in ('MSGGROUP', 'MSGKEY', 'VALUE', 'SHOWMSGID', 'STUFFIX');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.sigoption.data.FldSigOptionAuthorized'
  where OBJECTNAME = 'SYS_SIGOPTION' and FIELDNAME = 'AUTHORIZED';
update SYS_FIELD set DOMAINID = 'FIELDTYPE' where OBJECTNAME = 'SYS_FIELDCFG' and FIELDNAME = 'FIELDTYPE';
update SYS_FIELD set DOMAINID = 'ORGTYPE'
  where (OBJECTNAME = 'SYS_TABLECFG' and FIELDNAME = 'SITEORGTYPE') or (OBJECTNAME = 'SYS_FIELDCFG' and FIELDNAME = 'AUTOKEYSITEORGTYPE');
update SYS_FIELD set FIELDTYPE = 'UPPER'
  where (OBJECTNAME in ('SYS_TABLECFG', 'SYS_FIELDCFG', 'SYS_TABLELINKMAP') and FIELDNAME in ('OBJECTNAME', 'FIELDNAME', 'LINKEDTABLE', 'LINKEDFIELD', 'SAMEASTABLE', 'SAMEASFIELD', 'SEQNAME'))
    or (OBJECTNAME in ('SYS_INDEX', 'SYS_INDEXCOL') and FIELDNAME in ('NAME', 'TABLENAME', 'INDEXNAME', 'COLNAME'))
    or (OBJECTNAME in ('SYS_RELATION', 'SYS_SIGOPTION') and FIELDNAME in ('NAME', 'CHILD', 'OPTIONNAME'));
update SYS_FIELD set ISREQUIRED = 1 where OBJECTNAME = 'SYS_TABLECFG' and FIELDNAME = 'OBJECTNAME';

update SYS_FIELD set TITLE = case FIELDNAME
    when 'OBJECTNAME' then 'Table' when 'DESCRIPTION' then 'Description' when 'SERVICE' then 'Service'
    when 'SITEORGTYPE' then 'Site/org type' when 'ISPERSISTENT' then 'Persistent' when 'ISVIEW' then 'View'
    when 'VIEWFROM' then 'View from' when 'VIEWWHERE' then 'View where' when 'CHANGED' then 'To apply' else TITLE end
  where OBJECTNAME = 'SYS_TABLECFG';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'FIELDNAME' then 'Field' when 'TITLE' then 'Title' when 'DESCRIPTION' then 'Description' when 'FIELDTYPE' then 'Type'
    when 'LENGTH' then 'Length' when 'SCALE' then 'Scale' when 'ISREQUIRED' then 'Required' when 'ISPERSISTENT' then 'Persistent'
    when 'ISPOSITIVE' then 'Positive only' when 'DEFAULTVALUE' then 'Default' when 'DOMAINID' then 'Domain'
    when 'SAMEASTABLE' then 'Same as table' when 'SAMEASFIELD' then 'Same as field' when 'AUTOKEYNAME' then 'Autokey'
    when 'AUTOKEYSITEORGTYPE' then 'Autokey site/org type' when 'SEQNAME' then 'Sequence' when 'CHANGED' then 'To apply' else TITLE end
  where OBJECTNAME = 'SYS_FIELDCFG';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'NAME' then 'Index' when 'TABLENAME' then 'Table' when 'ISUNIQUE' then 'Unique' when 'INDEXNAME' then 'Index'
    when 'COLNAME' then 'Column' when 'SEQNO' then 'Position' when 'SIGNDELETED' then 'Dropped' when 'CHANGED' then 'To apply' else TITLE end
  where OBJECTNAME in ('SYS_INDEX', 'SYS_INDEXCOL');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'OBJECTNAME' then 'Table' when 'FIELDNAME' then 'Field' when 'LINKEDTABLE' then 'Linked table'
    when 'LINKEDFIELD' then 'Linked field' when 'SEQUENCENAME' then 'Sequence' else TITLE end
  where OBJECTNAME in ('SYS_TABLELINKMAP', 'SYS_SEQUENCE');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'NAME' then 'Relation' when 'PARENT' then 'Parent' when 'CHILD' then 'Child' when 'WHERECLAUSE' then 'Where clause'
    when 'DESCRIPTION' then 'Description' else TITLE end
  where OBJECTNAME = 'SYS_RELATION';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'MSGGROUP' then 'Group' when 'MSGKEY' then 'Key' when 'VALUE' then 'Message' when 'DISPLAYMETHOD' then 'Shown as'
    when 'BUTTONTEXT' then 'Button text' when 'PREFIX' then 'Show message ID' when 'STUFFIX' then 'Suffix' else TITLE end
  where OBJECTNAME = 'SYS_MESSAGES';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'APP' then 'Application' when 'OPTIONNAME' then 'Option' when 'DESCRIPTION' then 'Description' else TITLE end
  where OBJECTNAME in ('SYS_SIGOPTION', 'SYS_APP');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'TABLENAME' then 'Table' when 'FIELDNAME' then 'Field' when 'DESCRIPTION' then 'Title' when 'FIELDTYPE' then 'Type' else TITLE end
  where OBJECTNAME = 'SYS_ATTRIBUTES';

insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('RELATIONS', 'SYS_TABLECFG', 'SYS_RELATION', 'PARENT = :OBJECTNAME', 'Relations of the table'),
  ('LINKMAPS', 'SYS_TABLECFG', 'SYS_TABLELINKMAP', 'OBJECTNAME = :OBJECTNAME', 'Lookup maps of the fields'),
  ('SEQUENCES', 'SYS_TABLECFG', 'SYS_SEQUENCE', 'OBJECTNAME = :OBJECTNAME', 'Sequences of the fields'),
  ('APPS', 'SYS_TABLECFG', 'SYS_APP', 'MAINTBNAME = :OBJECTNAME', 'Applications on the table'),
  ('APPAUTH', 'SYS_SIGOPTION', 'SYS_APPAUTH', 'APP = :APP and OPTIONNAME = :OPTIONNAME', 'Grants of the option');

-- The copy of the metadata that the configuration starts from.
insert into SYS_TABLECFG (OBJECTNAME, DESCRIPTION, SERVICE, SITEORGTYPE, ISPERSISTENT, ISVIEW, VIEWFROM, VIEWWHERE)
select OBJECTNAME, DESCRIPTION, SERVICE, SITEORGTYPE, ISPERSISTENT, ISVIEW, VIEWFROM, VIEWWHERE from SYS_TABLE;
insert into SYS_FIELDCFG (OBJECTNAME, FIELDNAME, TITLE, DESCRIPTION, FIELDTYPE, LENGTH, SCALE, ISREQUIRED, ISPERSISTENT, ISPOSITIVE,
  DEFAULTVALUE, DOMAINID, SAMEASTABLE, SAMEASFIELD, AUTOKEYNAME, AUTOKEYSITEORGTYPE, SEQNAME)
select OBJECTNAME, FIELDNAME, TITLE, DESCRIPTION, FIELDTYPE, LENGTH, SCALE, ISREQUIRED, ISPERSISTENT, ISPOSITIVE,
  DEFAULTVALUE, DOMAINID, SAMEASTABLE, SAMEASFIELD, AUTOKEYNAME, AUTOKEYSITEORGTYPE, SEQNAME from SYS_FIELD order by SYS_FIELDID;
insert into SYS_INDEX (NAME, TABLENAME, ISUNIQUE)
select INDEX_NAME, TABLE_NAME, min(NON_UNIQUE) = 0 from information_schema.STATISTICS
where TABLE_SCHEMA = database() and INDEX_NAME <> 'PRIMARY' group by TABLE_NAME, INDEX_NAME;
insert into SYS_INDEXCOL (TABLENAME, INDEXNAME, COLNAME, SEQNO)
select TABLE_NAME, INDEX_NAME, COLUMN_NAME, SEQ_IN_INDEX from information_schema.STATISTICS
where TABLE_SCHEMA = database() and INDEX_NAME <> 'PRIMARY';

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('dbconfig', 'badname', '{0} is not a name: a letter, then letters, digits or _, at most 30.'),
  ('dbconfig', 'tableexists', 'Table {0} is configured already.'),
  ('dbconfig', 'fieldexists', 'Table {1} has a field {0} already.'),
  ('dbconfig', 'idfield', 'Field {0} holds the ids of the records and stays as it is.'),
  ('dbconfig', 'badlength', 'Length {0} does not fit data type {1}.'),
  ('dbconfig', 'badscale', 'Scale {0} does not fit data type {1} of length {2}.'),
  ('dbconfig', 'domaintype', 'Domain {0} holds {1} values, which do not fit a field of type {2}.'),
  ('dbconfig', 'baddefault', 'Default {0} is not a value of type {1}.'),
  ('dbconfig', 'notable', 'Table {0} is not configured.'),
  ('dbconfig', 'nofield', 'Table {1} has no field {0}.'),
  ('dbconfig', 'notnumeric', 'Only a numeric field takes positive values only; {0} is of type {1}.'),
  ('dbconfig', 'viewfrom', 'View {0} needs the tables it selects from.'),
  ('dbconfig', 'indexexists', 'Table {1} has an index {0} already.'),
  ('dbconfig', 'indexcolumns', 'Index {0} needs at least one column.'),
  ('dbconfig', 'badseqno', 'A position in an index is 1 or more.'),
  ('dbconfig', 'seqexists', 'Sequence {0} serves another field already.'),
  ('dbconfig', 'relationexists', 'Table {1} has a relation {0} already.'),
  ('dbconfig', 'msgexists', 'Message {1} of group {0} exists already.'),
  ('dbconfig', 'msgname', '{0} is no group or key of a message: a letter, then letters, digits or _.'),
  ('dbconfig', 'msgid', 'Give the group and the key first: the ID shown is group#key.'),
  ('dbconfig', 'quote', 'A single quote hides the rest of a message: write it twice.'),
  ('dbconfig', 'badargument', 'Braces in a message hold the number of a parameter; {0} is none.'),
  ('dbconfig', 'configured', 'The configuration is applied: {0}.'),
  ('dbconfig', 'nochange', 'No configuration change waits to be applied.'),
  ('dbconfig', 'cancelled', 'The changes not applied are cancelled: {0}.'),
  ('dbconfig', 'imported', 'Tables imported: {0}.'),
  ('sigoption', 'exists', 'Application {0} has an option {1} already.'),
  ('sigoption', 'noread', 'Option {1} of {0} needs READ granted first.');

update SYS_TABLE set DESCRIPTION = 'Fields as the field pickers list them' where OBJECTNAME = 'SYS_ATTRIBUTES';

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values ('DBCONFIG', 'Database configuration', 'SYS_TABLECFG', 'SYSTEM')
  on duplicate key update MAINTBNAME = values(MAINTBNAME), MODULE = values(MODULE);
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('DBCONFIG', 'READ', 'Open the application'), ('DBCONFIG', 'INSERT', 'New table'), ('DBCONFIG', 'SAVE', 'Save'),
  ('DBCONFIG', 'PREVIOUS', 'Previous record'), ('DBCONFIG', 'NEXT', 'Next record'), ('DBCONFIG', 'CLEAR', 'Clear changes'),
  ('DBCONFIG', 'CONFIGURE', 'Apply configuration'), ('DBCONFIG', 'CANCELCONFIG', 'Cancel changes not applied'),
  ('DBCONFIG', 'IMPORTTABLES', 'Import database tables'), ('DBCONFIG', 'MESSAGES', 'Messages');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case when s.OPTIONNAME in ('IMPORTTABLES', 'MESSAGES') then 'APPMENU' else 'APPTOOL' end, s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'PREVIOUS' then 40 when 'NEXT' then 50 when 'CLEAR' then 60
    when 'CONFIGURE' then 70 when 'CANCELCONFIG' then 80 when 'IMPORTTABLES' then 10 else 20 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('PREVIOUS', 'NEXT') then 'MAIN' end
from SYS_SIGOPTION s where s.APP = 'DBCONFIG' and s.OPTIONNAME <> 'READ';
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', APP, OPTIONNAME from SYS_SIGOPTION where APP = 'DBCONFIG';

update SYS_APP set PRESENTATION = '<presentation id="dbconfig" mboname="SYS_TABLECFG" label="Database configuration" beanclass="com.teldeto.mro.app.system.dbconfig.bean.ConfigurAppBean">
  <tabgroup id="dbconfig_tabs">
    <tab id="dbconfig_list" label="List">
      <table id="results" label="Tables" readonly="true" orderby="OBJECTNAME" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_objectname" dataattribute="OBJECTNAME"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_service" dataattribute="SERVICE"/>
        <tablecol id="results_siteorgtype" dataattribute="SITEORGTYPE"/>
        <tablecol id="results_isview" dataattribute="ISVIEW"/>
        <tablecol id="results_changed" dataattribute="CHANGED"/>
      </table>
    </tab>
    <tab id="dbconfig_main" label="Table">
      <section id="main_section">
        <textbox id="main_objectname" dataattribute="OBJECTNAME"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_service" dataattribute="SERVICE"/>
        <textbox id="main_siteorgtype" dataattribute="SITEORGTYPE" lookup="valuelist"/>
        <checkbox id="main_ispersistent" dataattribute="ISPERSISTENT"/>
        <checkbox id="main_isview" dataattribute="ISVIEW"/>
        <textbox id="main_viewfrom" dataattribute="VIEWFROM"/>
        <textbox id="main_viewwhere" dataattribute="VIEWWHERE"/>
        <textbox id="main_changed" dataattribute="CHANGED" inputmode="readonly"/>
      </section>
      <table id="attributes" label="Fields" relationship="FIELDS" orderby="SYS_FIELDCFGID" beanclass="com.teldeto.mro.app.system.dbconfig.bean.AttributesBean">
        <tablecol id="attributes_fieldname" dataattribute="FIELDNAME"/>
        <tablecol id="attributes_title" dataattribute="TITLE"/>
        <tablecol id="attributes_fieldtype" dataattribute="FIELDTYPE"/>
        <tablecol id="attributes_length" dataattribute="LENGTH"/>
        <tablecol id="attributes_scale" dataattribute="SCALE"/>
        <tablecol id="attributes_isrequired" dataattribute="ISREQUIRED"/>
        <tablecol id="attributes_ispersistent" dataattribute="ISPERSISTENT"/>
        <tablecol id="attributes_domainid" dataattribute="DOMAINID"/>
        <tablecol id="attributes_changed" dataattribute="CHANGED"/>
        <tablecol id="attributes_lookupmap" label="Map" event="lookupmap"/>
        <tabledetails id="attdetails">
          <section id="attdetails_section">
            <textbox id="attdetails_fieldname" dataattribute="FIELDNAME"/>
            <textbox id="attdetails_title" dataattribute="TITLE"/>
            <textbox id="attdetails_description" dataattribute="DESCRIPTION"/>
            <textbox id="attdetails_fieldtype" dataattribute="FIELDTYPE" lookup="valuelist"/>
            <textbox id="attdetails_length" dataattribute="LENGTH"/>
            <textbox id="attdetails_scale" dataattribute="SCALE"/>
            <textbox id="attdetails_domainid" dataattribute="DOMAINID" lookup="valuelist"/>
            <textbox id="attdetails_defaultvalue" dataattribute="DEFAULTVALUE"/>
            <checkbox id="attdetails_isrequired" dataattribute="ISREQUIRED"/>
            <checkbox id="attdetails_ispersistent" dataattribute="ISPERSISTENT"/>
            <checkbox id="attdetails_ispositive" dataattribute="ISPOSITIVE"/>
            <textbox id="attdetails_sameastable" dataattribute="SAMEASTABLE"/>
            <textbox id="attdetails_sameasfield" dataattribute="SAMEASFIELD" lookup="valuelist"/>
            <checkbox id="attdetails_isautonum" dataattribute="ISAUTONUM"/>
            <textbox id="attdetails_autokeyname" dataattribute="AUTOKEYNAME" lookup="valuelist"/>
            <textbox id="attdetails_autokeysiteorgtype" dataattribute="AUTOKEYSITEORGTYPE" lookup="valuelist"/>
            <textbox id="attdetails_seqname" dataattribute="SEQNAME"/>
          </section>
        </tabledetails>
      </table>
      <table id="linkmaps" label="Lookup maps" relationship="LINKMAPS" beanclass="com.teldeto.mro.app.system.dbconfig.bean.TablelinkMapBean">
        <tablecol id="linkmaps_fieldname" dataattribute="FIELDNAME"/>
        <tablecol id="linkmaps_linkedtable" dataattribute="LINKEDTABLE"/>
        <tablecol id="linkmaps_linkedfield" dataattribute="LINKEDFIELD"/>
        <tabledetails id="linkmaps_details">
          <section id="linkmaps_section">
            <textbox id="linkmaps_edit_fieldname" dataattribute="FIELDNAME" lookup="valuelist"/>
            <textbox id="linkmaps_edit_linkedtable" dataattribute="LINKEDTABLE"/>
            <textbox id="linkmaps_edit_linkedfield" dataattribute="LINKEDFIELD" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="sequences" label="Sequences" relationship="SEQUENCES" readonly="true">
        <tablecol id="sequences_fieldname" dataattribute="FIELDNAME"/>
        <tablecol id="sequences_sequencename" dataattribute="SEQUENCENAME"/>
      </table>
    </tab>
    <tab id="dbconfig_indexes" label="Indexes">
      <table id="indexes" label="Indexes" relationship="INDEXES" beanclass="com.teldeto.mro.app.system.dbconfig.bean.IndexesBean">
        <tablecol id="indexes_name" dataattribute="NAME"/>
        <tablecol id="indexes_isunique" dataattribute="ISUNIQUE"/>
        <tablecol id="indexes_changed" dataattribute="CHANGED"/>
        <tabledetails id="indexes_details">
          <section id="indexes_section">
            <textbox id="indexes_edit_name" dataattribute="NAME"/>
            <checkbox id="indexes_edit_isunique" dataattribute="ISUNIQUE"/>
          </section>
        </tabledetails>
      </table>
      <table id="indexcols" label="Columns of the index" datasrc="indexes" relationship="COLUMNS" orderby="SEQNO" beanclass="com.teldeto.mro.app.system.dbconfig.bean.IndexColsBean">
        <tablecol id="indexcols_colname" dataattribute="COLNAME"/>
        <tablecol id="indexcols_seqno" dataattribute="SEQNO"/>
        <tablecol id="indexcols_signdeleted" dataattribute="SIGNDELETED"/>
        <tabledetails id="indexcols_details">
          <section id="indexcols_section">
            <textbox id="indexcols_edit_colname" dataattribute="COLNAME" lookup="valuelist"/>
            <textbox id="indexcols_edit_seqno" dataattribute="SEQNO"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="dbconfig_relations" label="Relations">
      <table id="relations" label="Relations" relationship="RELATIONS" beanclass="com.teldeto.mro.app.system.dbconfig.bean.RelationshipBean">
        <tablecol id="relations_name" dataattribute="NAME"/>
        <tablecol id="relations_child" dataattribute="CHILD"/>
        <tablecol id="relations_whereclause" dataattribute="WHERECLAUSE"/>
        <tablecol id="relations_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="relations_details">
          <section id="relations_section">
            <textbox id="relations_edit_name" dataattribute="NAME"/>
            <textbox id="relations_edit_child" dataattribute="CHILD"/>
            <textbox id="relations_edit_whereclause" dataattribute="WHERECLAUSE"/>
            <textbox id="relations_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="dbconfig_apps" label="Applications">
      <table id="apps" label="Applications on the table" relationship="APPS" readonly="true">
        <tablecol id="apps_app" dataattribute="APP"/>
        <tablecol id="apps_description" dataattribute="DESCRIPTION"/>
      </table>
      <table id="sigoptions" label="Signature options" datasrc="apps" relationship="SIGOPTION" orderby="OPTIONNAME">
        <tablecol id="sigoptions_optionname" dataattribute="OPTIONNAME"/>
        <tablecol id="sigoptions_description" dataattribute="DESCRIPTION"/>
        <tablecol id="sigoptions_authorized" dataattribute="AUTHORIZED"/>
        <tabledetails id="sigoptions_details">
          <section id="sigoptions_section">
            <textbox id="sigoptions_edit_optionname" dataattribute="OPTIONNAME"/>
            <textbox id="sigoptions_edit_description" dataattribute="DESCRIPTION"/>
            <checkbox id="sigoptions_edit_authorized" dataattribute="AUTHORIZED"/>
          </section>
        </tabledetails>
      </table>
    </tab>
  </tabgroup>
  <dialog id="fieldlookupmap" label="Map the field to a field of another table" mboname="SYS_ATTRIBUTES" beanclass="com.teldeto.mro.app.system.dbconfig.bean.FieldLookupMapBean">
    <table id="fieldlookupmap_table" readonly="true">
      <tablecol id="fieldlookupmap_tablename" dataattribute="TABLENAME"/>
      <tablecol id="fieldlookupmap_fieldname" dataattribute="FIELDNAME"/>
      <tablecol id="fieldlookupmap_description" dataattribute="DESCRIPTION"/>
      <tablecol id="fieldlookupmap_fieldtype" dataattribute="FIELDTYPE"/>
    </table>
  </dialog>
  <dialog id="messages" label="Messages" mboname="SYS_MESSAGES" beanclass="com.teldeto.mro.app.system.dbconfig.bean.MessagesBean">
    <table id="messages_table" orderby="MSGGROUP, MSGKEY">
      <tablecol id="messages_msggroup" dataattribute="MSGGROUP"/>
      <tablecol id="messages_msgkey" dataattribute="MSGKEY"/>
      <tablecol id="messages_value" dataattribute="VALUE"/>
      <tablecol id="messages_showmsgid" dataattribute="SHOWMSGID"/>
      <tabledetails id="messages_details">
        <section id="messages_section">
          <textbox id="messages_edit_msggroup" dataattribute="MSGGROUP"/>
          <textbox id="messages_edit_msgkey" dataattribute="MSGKEY"/>
          <textbox id="messages_edit_value" dataattribute="VALUE"/>
          <checkbox id="messages_edit_showmsgid" dataattribute="SHOWMSGID"/>
          <textbox id="messages_edit_stuffix" dataattribute="STUFFIX"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
</presentation>' where APP = 'DBCONFIG';
