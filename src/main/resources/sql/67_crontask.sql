-- Metadata and pages of the system applications of cron tasks, logging, audit, actions, documents,
-- record images, languages and migration: classes, titles, relations, messages, the SYS_APP rows
-- with their page XML, their options, toolbar and more-actions rows and the administrators' grants.

-- CRONTASK (registered in 06_security.sql): a task names its job class; its instances schedule it with
-- parameters; Reload instances (CronTaskReloadBean) loads the current task's saved instances anew in Quartz.
update SYS_FIELD set TITLE = case FIELDNAME
    when 'CRONTASKNAME' then 'Cron task' when 'CLASSNAME' then 'Job class' when 'DESCRIPTION' then 'Description' else TITLE end
  where OBJECTNAME = 'SYS_CRONTASK';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'INSTANCENAME' then 'Instance' when 'SCHEDULE' then 'Schedule' when 'DESCRIPTION' then 'Description'
    when 'ACTIVE' then 'Active' when 'KEEPHISTORY' then 'Keep history' when 'HISTORYNUM' then 'History rows kept'
    when 'RELOADREQTIME' then 'Reloaded' else TITLE end
  where OBJECTNAME = 'SYS_CRONTASKINSTANCE';
update SYS_FIELD set TITLE = case FIELDNAME when 'PARAMETER' then 'Parameter' when 'VALUE' then 'Value' else TITLE end
  where OBJECTNAME = 'SYS_CRONTASKPARAM';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'ACTIVITY' then 'Activity' when 'STARTTIME' then 'Start' when 'ENDTIME' then 'End' when 'SERVERNAME' then 'Server'
    when 'MESSAGE' then 'Message' else TITLE end
  where OBJECTNAME = 'SYS_CRONTASKHISTORY';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('HISTORY', 'SYS_CRONTASKINSTANCE', 'SYS_CRONTASKHISTORY', 'CRONTASKNAME = :CRONTASKNAME and INSTANCENAME = :INSTANCENAME');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('crontask', 'notupdatcronname', 'A saved cron task instance keeps its name and parameters.'),
  ('crontask', 'notupdatecronname', 'A saved cron task keeps its name and job class.');
-- A cron task is not duplicated (CronTaskAppBean.duplicate does nothing), so its more actions offer no Duplicate.
delete from SYS_MAXMENU where MODULEAPP = 'CRONTASK' and KEYVALUE = 'DUPLICATE';
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values ('CRONTASK', 'reload', 'Reload instances');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPTOOL', 'CRONTASK', 70, 'OPTION', 'reload', 'Reload instances', 'MAIN');
update SYS_APP set PRESENTATION = '<presentation id="crontask" mboname="SYS_CRONTASK" label="Cron tasks" beanclass="com.teldeto.mro.app.system.crontask.bean.CronTaskAppBean">
  <tabgroup id="crontask_tabs">
    <tab id="crontask_list" label="List">
      <table id="results" label="Cron tasks" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_crontaskname" dataattribute="CRONTASKNAME"/>
        <tablecol id="results_classname" dataattribute="CLASSNAME"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
      </table>
    </tab>
    <tab id="crontask_main" label="Cron task">
      <section id="main_section">
        <textbox id="main_crontaskname" dataattribute="CRONTASKNAME"/>
        <textbox id="main_classname" dataattribute="CLASSNAME"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
      </section>
      <table id="main_instances" label="Instances" relationship="INSTANCES" beanclass="com.teldeto.mro.app.system.crontask.bean.CronTaskInstBean">
        <tablecol id="main_instances_name" dataattribute="INSTANCENAME"/>
        <tablecol id="main_instances_schedule" dataattribute="SCHEDULE"/>
        <tablecol id="main_instances_active" dataattribute="ACTIVE"/>
        <tablecol id="main_instances_keephistory" dataattribute="KEEPHISTORY"/>
        <tablecol id="main_instances_historynum" dataattribute="HISTORYNUM"/>
        <tablecol id="main_instances_reloaded" dataattribute="RELOADREQTIME"/>
        <tabledetails id="main_instances_details">
          <section id="main_instances_section">
            <textbox id="main_instances_edit_name" dataattribute="INSTANCENAME"/>
            <textbox id="main_instances_edit_schedule" dataattribute="SCHEDULE"/>
            <button id="main_instances_edit_pattern" label="Pattern..." event="dateselector" dataattribute="SCHEDULE"/>
            <textbox id="main_instances_edit_description" dataattribute="DESCRIPTION"/>
            <checkbox id="main_instances_edit_active" dataattribute="ACTIVE"/>
            <checkbox id="main_instances_edit_keephistory" dataattribute="KEEPHISTORY"/>
            <textbox id="main_instances_edit_historynum" dataattribute="HISTORYNUM"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_params" label="Parameters of the instance" datasrc="main_instances" relationship="PARAMS" beanclass="com.teldeto.mro.app.system.crontask.bean.CronTaskParamBean">
        <tablecol id="main_params_parameter" dataattribute="PARAMETER"/>
        <tablecol id="main_params_value" dataattribute="VALUE"/>
        <tabledetails id="main_params_details">
          <section id="main_params_section">
            <textbox id="main_params_edit_parameter" dataattribute="PARAMETER"/>
            <textbox id="main_params_edit_value" dataattribute="VALUE"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_history" label="History of the instance" datasrc="main_instances" relationship="HISTORY" orderby="SYS_CRONTASKHISTORYID desc" readonly="true">
        <tablecol id="main_history_activity" dataattribute="ACTIVITY"/>
        <tablecol id="main_history_start" dataattribute="STARTTIME"/>
        <tablecol id="main_history_end" dataattribute="ENDTIME"/>
        <tablecol id="main_history_server" dataattribute="SERVERNAME"/>
        <tablecol id="main_history_message" dataattribute="MESSAGE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="reload" label="Reload the instances of the task" relationship="INSTANCES" beanclass="com.teldeto.mro.app.system.crontask.bean.CronTaskReloadBean">
    <table id="reload_instances" label="Instances" readonly="true">
      <tablecol id="reload_instances_name" dataattribute="INSTANCENAME"/>
      <tablecol id="reload_instances_schedule" dataattribute="SCHEDULE"/>
      <tablecol id="reload_instances_active" dataattribute="ACTIVE"/>
      <tablecol id="reload_instances_reloaded" dataattribute="RELOADREQTIME"/>
    </table>
  </dialog>
</presentation>' where APP = 'CRONTASK';

-- LOGGING: loggers (SYS_LOGGER), their child loggers and the appenders (ManageAppendersBean); Apply puts the
-- saved settings in force in log4j (LoggingAppBean.APPLY), the log4j properties download from GENLOGPROP.
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values ('LOGLEVEL', 'ALN', 'UPPER', 10, 'log4j levels');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('LOGLEVEL', 'ALL', 'Everything', 1), ('LOGLEVEL', 'DEBUG', 'Debug', 2), ('LOGLEVEL', 'INFO', 'Information', 3),
  ('LOGLEVEL', 'WARN', 'Warnings', 4), ('LOGLEVEL', 'ERROR', 'Errors', 5), ('LOGLEVEL', 'FATAL', 'Fatal errors', 6), ('LOGLEVEL', 'OFF', 'Nothing', 7);
update SYS_FIELD set DOMAINID = 'LOGLEVEL', FIELDTYPE = 'UPPER' where OBJECTNAME in ('SYS_LOGGER', 'SYS_CHILDLOGGER') and FIELDNAME = 'LOGLEVEL';
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.system.logging.data.', case OBJECTNAME
    when 'SYS_LOGGER' then 'SysLoggerSet' when 'SYS_CHILDLOGGER' then 'SysChildLoggerSet' when 'SYS_LOGAPPENDER' then 'SysLogAppenderSet' end)
  where OBJECTNAME in ('SYS_LOGGER', 'SYS_CHILDLOGGER', 'SYS_LOGAPPENDER');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.logging.data.', case FIELDNAME
    when 'LOGGER' then 'FldLogger' when 'LOGKEY' then 'FldLogKey' end)
  where OBJECTNAME in ('SYS_LOGGER', 'SYS_CHILDLOGGER') and FIELDNAME in ('LOGGER', 'LOGKEY');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.logging.data.', case FIELDNAME
    when 'APPENDERIMPL' then 'FldLogAppender' when 'FILENAME' then 'FldFileName' when 'MAXFILESIZE' then 'FldFileSize'
    when 'MAXBACKUPINDEX' then 'FldBackIndex' end)
  where OBJECTNAME = 'SYS_LOGAPPENDER' and FIELDNAME in ('APPENDERIMPL', 'FILENAME', 'MAXFILESIZE', 'MAXBACKUPINDEX');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'LOGGER' then 'Logger' when 'PARENTLOGGER' then 'Parent logger' when 'LOGKEY' then 'log4j key' when 'LOGLEVEL' then 'Level'
    when 'APPENDERS' then 'Appenders' when 'ACTIVE' then 'Active' when 'DESCRIPTION' then 'Description' else TITLE end
  where OBJECTNAME in ('SYS_LOGGER', 'SYS_CHILDLOGGER');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'APPENDER' then 'Appender' when 'APPENDERIMPL' then 'Kind (class)' when 'LAYOUTIMPL' then 'Layout' when 'CONVPATTERN' then 'Pattern'
    when 'FILENAME' then 'File name' when 'MAXFILESIZE' then 'File size' when 'MAXBACKUPINDEX' then 'Backup files'
    when 'DATEPATTERN' then 'Date pattern' when 'ENCODING' then 'Encoding' when 'DESCRIPTION' then 'Description' else TITLE end
  where OBJECTNAME = 'SYS_LOGAPPENDER';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('CHILDREN', 'SYS_LOGGER', 'SYS_CHILDLOGGER', 'PARENTLOGGER = :LOGGER');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('logging', 'badname', '{0} is no logger name: names of letters, digits and _ joined by dots.'),
  ('logging', 'notchild', 'The child logger {0} must start with the name of its parent, {1}, and a dot.'),
  ('logging', 'badkey', '{0} is no log4j logger key.'),
  ('logging', 'badappender', '{0} is no appender kind; the kinds are {1}.'),
  ('logging', 'badfile', '{0} is no file name in the log folder.'),
  ('logging', 'badsize', '{0} is no file size such as 10MB.'),
  ('logging', 'badindex', 'At least one backup file is kept, not {0}.'),
  ('logging', 'inuse', 'The appender {0} cannot be deleted: the logger {1} uses it.'),
  ('logging', 'applied', 'The saved logging settings are in force.');
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values ('LOGGING', 'Logging', 'SYS_LOGGER', 'SYSTEM',
'<presentation id="logging" mboname="SYS_LOGGER" label="Logging" beanclass="com.teldeto.mro.app.system.logging.bean.LoggingAppBean">
  <tabgroup id="logging_tabs">
    <tab id="logging_list" label="List">
      <table id="results" label="Loggers" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_logger" dataattribute="LOGGER"/>
        <tablecol id="results_loglevel" dataattribute="LOGLEVEL"/>
        <tablecol id="results_appenders" dataattribute="APPENDERS"/>
        <tablecol id="results_active" dataattribute="ACTIVE"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
      </table>
    </tab>
    <tab id="logging_main" label="Logger">
      <section id="main_section" beanclass="com.teldeto.mro.app.system.logging.bean.LoggingRootBean">
        <textbox id="main_logger" dataattribute="LOGGER"/>
        <textbox id="main_logkey" dataattribute="LOGKEY"/>
        <textbox id="main_loglevel" dataattribute="LOGLEVEL" lookup="valuelist"/>
        <textbox id="main_appenders" dataattribute="APPENDERS"/>
        <checkbox id="main_active" dataattribute="ACTIVE"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
      </section>
      <table id="main_children" label="Child loggers" relationship="CHILDREN" beanclass="com.teldeto.mro.app.system.logging.bean.LoggingChildrenBean">
        <tablecol id="main_children_logger" dataattribute="LOGGER"/>
        <tablecol id="main_children_loglevel" dataattribute="LOGLEVEL"/>
        <tablecol id="main_children_appenders" dataattribute="APPENDERS"/>
        <tablecol id="main_children_active" dataattribute="ACTIVE"/>
        <tablecol id="main_children_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="main_children_details">
          <section id="main_children_section">
            <textbox id="main_children_edit_logger" dataattribute="LOGGER"/>
            <textbox id="main_children_edit_logkey" dataattribute="LOGKEY"/>
            <textbox id="main_children_edit_loglevel" dataattribute="LOGLEVEL" lookup="valuelist"/>
            <textbox id="main_children_edit_appenders" dataattribute="APPENDERS"/>
            <checkbox id="main_children_edit_active" dataattribute="ACTIVE"/>
            <textbox id="main_children_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
    </tab>
  </tabgroup>
  <dialog id="appenders" label="Appenders" mboname="SYS_LOGAPPENDER" beanclass="com.teldeto.mro.app.system.logging.bean.ManageAppendersBean">
    <table id="appenders_table" label="Appenders">
      <tablecol id="appenders_appender" dataattribute="APPENDER"/>
      <tablecol id="appenders_impl" dataattribute="APPENDERIMPL"/>
      <tablecol id="appenders_filename" dataattribute="FILENAME"/>
      <tablecol id="appenders_size" dataattribute="MAXFILESIZE"/>
      <tablecol id="appenders_backups" dataattribute="MAXBACKUPINDEX"/>
      <tabledetails id="appenders_details">
        <section id="appenders_section">
          <textbox id="appenders_edit_appender" dataattribute="APPENDER"/>
          <textbox id="appenders_edit_impl" dataattribute="APPENDERIMPL"/>
          <textbox id="appenders_edit_pattern" dataattribute="CONVPATTERN"/>
          <textbox id="appenders_edit_filename" dataattribute="FILENAME"/>
          <textbox id="appenders_edit_size" dataattribute="MAXFILESIZE"/>
          <textbox id="appenders_edit_backups" dataattribute="MAXBACKUPINDEX"/>
          <textbox id="appenders_edit_datepattern" dataattribute="DATEPATTERN"/>
          <textbox id="appenders_edit_encoding" dataattribute="ENCODING"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
</presentation>');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('LOGGING', 'APPLY', 'Apply the saved settings'), ('LOGGING', 'appenders', 'Appenders'), ('LOGGING', 'GENLOGPROP', 'Download log4j properties');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION) values
  ('APPTOOL', 'LOGGING', 70, 'OPTION', 'APPLY', 'Apply'),
  ('APPMENU', 'LOGGING', 80, 'OPTION', 'appenders', 'Appenders'),
  ('APPMENU', 'LOGGING', 90, 'OPTION', 'GENLOGPROP', 'Download log4j properties');

-- ACTION: an action (Action) sets a field, changes the status or runs a custom class on a record of its
-- object; Run on the record (ActionAppBean.RUNACTION) runs the current action on the record whose id RECORDID
-- (a field of the page only) holds.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.action.data.ActionSet' where OBJECTNAME = 'ACTION';
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT) values ('ACTION', 'RECORDID', 'Id of the record to run on', 'BIGINT', 19, 0);
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.action.data.', case FIELDNAME
    when 'ACTIONNUM' then 'FldActionNum' when 'OBJECTNAME' then 'FldActionObjectName' when 'TYPE' then 'FldActionType'
    when 'PARAMETER' then 'FldActionParameter' when 'VALUE' then 'FldActionValue' when 'ACTIONCONDITION' then 'FldActionCondition'
    when 'CLASSNAME' then 'FldCustomClassName' end)
  where OBJECTNAME = 'ACTION' and FIELDNAME in ('ACTIONNUM', 'OBJECTNAME', 'TYPE', 'PARAMETER', 'VALUE', 'ACTIONCONDITION', 'CLASSNAME');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'ACTIONNUM' then 'Action' when 'DESCRIPTION' then 'Description' when 'OBJECTNAME' then 'Object' when 'TYPE' then 'Type'
    when 'PARAMETER' then 'Field set' when 'VALUE' then 'Value' when 'ACTIONCONDITION' then 'Condition (where clause)'
    when 'CLASSNAME' then 'Custom class' else TITLE end
  where OBJECTNAME = 'ACTION';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'ACTION' and FIELDNAME in ('ACTIONNUM', 'OBJECTNAME', 'PARAMETER');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values ('ACTIONTYPE', 'ALN', 'UPPER', 20, 'Types of actions');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('ACTIONTYPE', 'SETVALUE', 'Set a field to the value', 1), ('ACTIONTYPE', 'CHANGESTATUS', 'Change the status to the value', 2),
  ('ACTIONTYPE', 'CUSTOM', 'Run the custom class', 3);
update SYS_FIELD set DOMAINID = 'ACTIONTYPE' where OBJECTNAME = 'ACTION' and FIELDNAME = 'TYPE';
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('action', 'exists', 'There is an action {0} already.'),
  ('action', 'noobject', 'There is no object {0}.'),
  ('action', 'nostatus', 'The records of {0} have no status to change.'),
  ('action', 'idfield', 'No action sets the id field {0}.'),
  ('action', 'nostatusvalue', 'The action {0} needs the status to change to.'),
  ('action', 'badcondition', 'The condition {0} does not run on the object.'),
  ('action', 'badclass', '{0} is no class of custom actions.'),
  ('action', 'wrongobject', 'The action {0} runs on records of {1} only.'),
  ('action', 'condition', 'The record does not meet the condition of the action {0}.'),
  ('action', 'norecord', 'There is no record of {0} with the id {1}.'),
  ('action', 'done', 'The action {0} ran on the record {1}.');
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values ('ACTION', 'Actions', 'ACTION', 'SYSTEM',
'<presentation id="action" mboname="ACTION" label="Actions" beanclass="com.teldeto.mro.app.system.action.bean.ActionAppBean">
  <tabgroup id="action_tabs">
    <tab id="action_list" label="List">
      <table id="results" label="Actions" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_actionnum" dataattribute="ACTIONNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_objectname" dataattribute="OBJECTNAME"/>
        <tablecol id="results_type" dataattribute="TYPE"/>
      </table>
    </tab>
    <tab id="action_main" label="Action">
      <section id="main_section">
        <textbox id="main_actionnum" dataattribute="ACTIONNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_objectname" dataattribute="OBJECTNAME"/>
        <textbox id="main_type" dataattribute="TYPE" lookup="valuelist"/>
        <textbox id="main_parameter" dataattribute="PARAMETER"/>
        <textbox id="main_value" dataattribute="VALUE" lookup="valuelist"/>
        <multilinetextbox id="main_condition" dataattribute="ACTIONCONDITION"/>
        <textbox id="main_classname" dataattribute="CLASSNAME"/>
      </section>
      <section id="main_run" label="Run on a record">
        <textbox id="main_recordid" dataattribute="RECORDID"/>
      </section>
    </tab>
  </tabgroup>
</presentation>');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values ('ACTION', 'RUNACTION', 'Run on the record');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPTOOL', 'ACTION', 70, 'OPTION', 'RUNACTION', 'Run on the record', 'MAIN');

-- AUDIT: the applications (SYS_APP, opened from the tree of modules, AuditTreeBean) with their audited actions
-- (AudactionBean), data sources (AuddatasrcBean) and their events (AuddscactBean); the audit log of the
-- application (AuditLogBean) and the archived files (AuditLogFileBean) that the cron task AUDITLOGFILE writes.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.audit.data.AuditLogSet' where OBJECTNAME = 'AUDITLOG';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.audit.data.', case FIELDNAME
    when 'ACTION' then 'FldAction' when 'ORDERBY' then 'FldOrderby' end)
  where OBJECTNAME = 'AUDACTION' and FIELDNAME in ('ACTION', 'ORDERBY');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.audit.data.FldDatasrcid' where OBJECTNAME = 'AUDDATASRC' and FIELDNAME = 'DATASRCID';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.audit.data.FldActionCfg' where OBJECTNAME = 'AUDDSCACT' and FIELDNAME = 'ACTION';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'APP' then 'Application' when 'ACTION' then 'Action' when 'DATASRCID' then 'Data source' when 'DESCRIPTION' then 'Description'
    when 'ORDERBY' then 'Order' when 'ISAUDIT' then 'Audited' when 'OBJECTNAME' then 'Object' when 'KEYVALUE' then 'Record'
    when 'USERID' then 'User' when 'LOGTIME' then 'Time' when 'MESSAGE' then 'Message' when 'FILENAME' then 'File'
    when 'ROWSCOUNT' then 'Rows' when 'ARCHIVEDATE' then 'Rows before' when 'CREATEDATE' then 'Written' else TITLE end
  where OBJECTNAME in ('AUDACTION', 'AUDDATASRC', 'AUDDSCACT', 'AUDITLOG', 'AUDITLOGFILE');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'APP' then 'Application' when 'DESCRIPTION' then 'Description' when 'MODULE' then 'Module' else TITLE end
  where OBJECTNAME = 'SYS_APP';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('AUDACTIONS', 'SYS_APP', 'AUDACTION', 'APP = :APP'),
  ('AUDDATASRCS', 'SYS_APP', 'AUDDATASRC', 'APP = :APP'),
  ('AUDDSCACTS', 'AUDDATASRC', 'AUDDSCACT', 'APP = :APP and DATASRCID = :DATASRCID'),
  ('AUDITLOGS', 'SYS_APP', 'AUDITLOG', 'APP = :APP');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('audit', 'noaction', '{0} is no option of the application {1}.'),
  ('audit', 'badorder', 'The order {0} is below 0.'),
  ('audit', 'nodatasrc', '{0} is no id of a control of the page of {1}.'),
  ('audit', 'badevent', '{0} is no event name, or the data source audits it already.'),
  ('audit', 'action', '{0}: {1} of {2} in {3}');
insert into SYS_CRONTASK (CRONTASKNAME, CLASSNAME, DESCRIPTION) values
  ('AUDITLOGFILE', 'com.teldeto.mro.app.system.audit.data.AuditLogFileJob', 'Archive of old audit rows');
insert into SYS_CRONTASKINSTANCE (CRONTASKNAME, INSTANCENAME, SCHEDULE, DESCRIPTION, ACTIVE, KEEPHISTORY) values
  ('AUDITLOGFILE', 'DAILY', '0 0 1 * * ?', 'Moves the audit rows older than KEEPDAYS days to a file', 1, 1);
insert into SYS_CRONTASKPARAM (CRONTASKNAME, INSTANCENAME, PARAMETER, VALUE) values ('AUDITLOGFILE', 'DAILY', 'KEEPDAYS', '90');
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values ('AUDIT', 'Audit', 'SYS_APP', 'SYSTEM',
'<presentation id="audit" mboname="SYS_APP" label="Audit" beanclass="com.teldeto.mro.app.system.audit.bean.AuditAppBean">
  <tabgroup id="audit_tabs">
    <tab id="audit_list" label="List">
      <table id="results" label="Applications" readonly="true" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_app" dataattribute="APP"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_module" dataattribute="MODULE"/>
      </table>
    </tab>
    <tab id="audit_main" label="Audited actions">
      <tree id="audit_tree" label="Applications by module" mboname="SYS_MODULE" keyattr="MODULE" beanclass="com.teldeto.mro.app.system.audit.bean.AuditTreeBean">
        <treenode id="audit_tree_node"><treeattribute id="audit_tree_description" dataattribute="DESCRIPTION"/></treenode>
      </tree>
      <section id="main_section">
        <textbox id="main_app" dataattribute="APP" inputmode="readonly"/>
        <textbox id="main_description" dataattribute="DESCRIPTION" inputmode="readonly"/>
      </section>
      <table id="main_actions" label="Audited actions of the application" relationship="AUDACTIONS" orderby="ORDERBY" beanclass="com.teldeto.mro.app.system.audit.bean.AudactionBean">
        <tablecol id="main_actions_action" dataattribute="ACTION"/>
        <tablecol id="main_actions_description" dataattribute="DESCRIPTION"/>
        <tablecol id="main_actions_orderby" dataattribute="ORDERBY"/>
        <tablecol id="main_actions_isaudit" dataattribute="ISAUDIT"/>
        <tabledetails id="main_actions_details">
          <section id="main_actions_section">
            <textbox id="main_actions_edit_action" dataattribute="ACTION"/>
            <textbox id="main_actions_edit_description" dataattribute="DESCRIPTION"/>
            <textbox id="main_actions_edit_orderby" dataattribute="ORDERBY"/>
            <checkbox id="main_actions_edit_isaudit" dataattribute="ISAUDIT"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_datasrcs" label="Audited data sources" relationship="AUDDATASRCS" beanclass="com.teldeto.mro.app.system.audit.bean.AuddatasrcBean">
        <tablecol id="main_datasrcs_datasrcid" dataattribute="DATASRCID"/>
        <tablecol id="main_datasrcs_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="main_datasrcs_details">
          <section id="main_datasrcs_section">
            <textbox id="main_datasrcs_edit_datasrcid" dataattribute="DATASRCID"/>
            <textbox id="main_datasrcs_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_dscacts" label="Audited events of the data source" datasrc="main_datasrcs" relationship="AUDDSCACTS" beanclass="com.teldeto.mro.app.system.audit.bean.AuddscactBean">
        <tablecol id="main_dscacts_action" dataattribute="ACTION"/>
        <tablecol id="main_dscacts_isaudit" dataattribute="ISAUDIT"/>
        <tabledetails id="main_dscacts_details">
          <section id="main_dscacts_section">
            <textbox id="main_dscacts_edit_action" dataattribute="ACTION"/>
            <checkbox id="main_dscacts_edit_isaudit" dataattribute="ISAUDIT"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="audit_log" label="Audit log">
      <table id="log_rows" label="Audit log of the application" relationship="AUDITLOGS" readonly="true" beanclass="com.teldeto.mro.app.system.audit.bean.AuditLogBean">
        <tablecol id="log_rows_time" dataattribute="LOGTIME"/>
        <tablecol id="log_rows_user" dataattribute="USERID"/>
        <tablecol id="log_rows_action" dataattribute="ACTION"/>
        <tablecol id="log_rows_datasrc" dataattribute="DATASRCID"/>
        <tablecol id="log_rows_object" dataattribute="OBJECTNAME"/>
        <tablecol id="log_rows_key" dataattribute="KEYVALUE"/>
        <tablecol id="log_rows_message" dataattribute="MESSAGE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="auditlogfiles" label="Archived audit logs">
    <table id="auditlogfiles_table" label="Archive files" mboname="AUDITLOGFILE" orderby="AUDITLOGFILEID desc" readonly="true" beanclass="com.teldeto.mro.app.system.audit.bean.AuditLogFileBean">
      <tablecol id="auditlogfiles_file" dataattribute="FILENAME" event="openurl"/>
      <tablecol id="auditlogfiles_rows" dataattribute="ROWSCOUNT"/>
      <tablecol id="auditlogfiles_before" dataattribute="ARCHIVEDATE"/>
      <tablecol id="auditlogfiles_written" dataattribute="CREATEDATE"/>
    </table>
    <buttongroup id="auditlogfiles_buttons"><button id="auditlogfiles_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
</presentation>');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values ('AUDIT', 'auditlogfiles', 'Archived audit logs');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION) values
  ('APPMENU', 'AUDIT', 80, 'OPTION', 'auditlogfiles', 'Archived audit logs');

-- DOCLINKS: the folders of the document library (SYS_DOCTYPE) with their documents (ManageLibBean) and the
-- applications that file attachments in them; New folder (AddDocFolderBean) and Add an application
-- (AppDocTypesBean). Any page attaches a library document to its record with the library dialog doclinks
-- (DoclinksBean), and a new file with a multiuploadfile control, whose files go to its application's folder.
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.system.doclinks.data.', case OBJECTNAME
    when 'SYS_DOCTYPE' then 'SysDoctypeSet' when 'SYS_DOCINFO' then 'SysDocinfoSet' when 'SYS_DOCLINK' then 'SysDoclinkSet' end)
  where OBJECTNAME in ('SYS_DOCTYPE', 'SYS_DOCINFO', 'SYS_DOCLINK');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.doclinks.data.FldDefPath' where OBJECTNAME = 'SYS_DOCTYPE' and FIELDNAME = 'DEFPATH';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.doclinks.data.FldAppDoctype' where OBJECTNAME = 'SYS_APPDOCTYPE' and FIELDNAME = 'DOCTYPE';
update SYS_FIELD set FIELDTYPE = 'UPPER' where FIELDNAME in ('DOCTYPE', 'APP') and OBJECTNAME in ('SYS_DOCTYPE', 'SYS_APPDOCTYPE');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'DOCTYPE' then 'Folder' when 'DESCRIPTION' then 'Description' when 'DEFPATH' then 'Path on the share' when 'APP' then 'Application'
    when 'DOCUMENT' then 'Document' when 'URLNAME' then 'File on the share' when 'CONTENTTYPE' then 'Type'
    when 'OWNERTABLE' then 'Object' when 'OWNERID' then 'Record' else TITLE end
  where OBJECTNAME in ('SYS_DOCTYPE', 'SYS_APPDOCTYPE', 'SYS_DOCINFO', 'SYS_DOCLINK');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('APPDOCTYPES', 'SYS_DOCTYPE', 'SYS_APPDOCTYPE', 'DOCTYPE = :DOCTYPE'),
  ('DOCINFOS', 'SYS_DOCTYPE', 'SYS_DOCINFO', 'DOCTYPE = :DOCTYPE'),
  ('FOLDER', 'SYS_APPDOCTYPE', 'SYS_DOCTYPE', 'DOCTYPE = :DOCTYPE');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('doclinks', 'noapp', 'There is no application {0}.'),
  ('doclinks', 'badpath', '{0} is no path of the share (names of letters, digits, _ and - joined by /), or another folder has it.'),
  ('doclinks', 'attached', '{0} is attached to the record.');
update SYS_LIBRARY set PRESENTATION = replace(PRESENTATION, '</library>', '  <dialog id="doclinks" label="Attach from the library">
    <table id="doclinks_table" label="Documents of the library" mboname="SYS_DOCINFO" orderby="SYS_DOCINFOID desc" readonly="true" beanclass="com.teldeto.mro.app.system.doclinks.bean.DoclinksBean">
      <tablecol id="doclinks_document" dataattribute="DOCUMENT" event="downloadattachments"/>
      <tablecol id="doclinks_description" dataattribute="DESCRIPTION"/>
      <tablecol id="doclinks_doctype" dataattribute="DOCTYPE"/>
      <tablecol id="doclinks_attach" label="Attach" event="execute"/>
    </table>
    <buttongroup id="doclinks_buttons"><button id="doclinks_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
</library>') where LIBNAME = 'LIBRARY';
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values ('DOCLINKS', 'Document library', 'SYS_DOCTYPE', 'SYSTEM',
'<presentation id="doclinks" mboname="SYS_DOCTYPE" label="Document library">
  <tabgroup id="doclinks_tabs">
    <tab id="doclinks_list" label="List">
      <table id="results" label="Folders" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_doctype" dataattribute="DOCTYPE"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_defpath" dataattribute="DEFPATH"/>
      </table>
    </tab>
    <tab id="doclinks_main" label="Folder">
      <section id="main_section">
        <textbox id="main_doctype" dataattribute="DOCTYPE"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_defpath" dataattribute="DEFPATH"/>
      </section>
      <table id="main_apps" label="Applications that file their attachments here" relationship="APPDOCTYPES">
        <tablecol id="main_apps_app" dataattribute="APP"/>
      </table>
      <buttongroup id="main_apps_buttons"><button id="main_apps_add" label="Add an application" event="appdoctypes"/></buttongroup>
      <table id="main_docs" label="Documents of the folder" relationship="DOCINFOS" beanclass="com.teldeto.mro.app.system.doclinks.bean.ManageLibBean">
        <tablecol id="main_docs_document" dataattribute="DOCUMENT" event="execute"/>
        <tablecol id="main_docs_description" dataattribute="DESCRIPTION"/>
        <tablecol id="main_docs_contenttype" dataattribute="CONTENTTYPE"/>
        <tablecol id="main_docs_delete" label="Delete" event="toggledeleterow"/>
        <tabledetails id="main_docs_details">
          <section id="main_docs_section">
            <textbox id="main_docs_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
    </tab>
  </tabgroup>
  <dialog id="adddocfolder" label="New folder" mboname="SYS_DOCTYPE" where="1 = 0" beanclass="com.teldeto.mro.app.system.doclinks.bean.AddDocFolderBean">
    <section id="adddocfolder_section">
      <textbox id="adddocfolder_doctype" dataattribute="DOCTYPE"/>
      <textbox id="adddocfolder_description" dataattribute="DESCRIPTION"/>
      <textbox id="adddocfolder_defpath" dataattribute="DEFPATH"/>
    </section>
  </dialog>
  <dialog id="appdoctypes" label="Add an application to the folder" relationship="APPDOCTYPES" beanclass="com.teldeto.mro.app.system.doclinks.bean.AppDocTypesBean">
    <section id="appdoctypes_section">
      <textbox id="appdoctypes_app" dataattribute="APP"/>
    </section>
  </dialog>
</presentation>');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('DOCLINKS', 'adddocfolder', 'New folder'), ('ACTION', 'doclinks', 'Attach from the library');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION) values
  ('APPTOOL', 'DOCLINKS', 5, 'OPTION', 'adddocfolder', 'New folder'),
  ('APPMENU', 'ACTION', 80, 'OPTION', 'doclinks', 'Attach from the library');
update SYS_APP set PRESENTATION = replace(PRESENTATION, '      <section id="main_run" label="Run on a record">', '      <attachmentslist id="main_attachments" label="Documents of the action">
        <multiuploadfile id="main_files"/>
      </attachmentslist>
      <section id="main_run" label="Run on a record">') where APP = 'ACTION';

-- IMGLIB: the images of records (IMGLIB); Upload an image (RecordImageBean) keeps the uploaded file as the image
-- of the current record and removes it, View the image (ViewImageBean) shows it.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.imglib.data.ImgLibSet' where OBJECTNAME = 'IMGLIB';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'IMGLIB' and FIELDNAME = 'REFOBJECT';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'REFOBJECT' then 'Object' when 'REFOBJECTID' then 'Record' when 'IMAGENAME' then 'Image' when 'MIMETYPE' then 'Type' else TITLE end
  where OBJECTNAME = 'IMGLIB';
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values ('IMGLIB', 'Record images', 'IMGLIB', 'SYSTEM',
'<presentation id="imglib" mboname="IMGLIB" label="Record images">
  <tabgroup id="imglib_tabs">
    <tab id="imglib_list" label="List">
      <table id="results" label="Images" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_refobject" dataattribute="REFOBJECT"/>
        <tablecol id="results_refobjectid" dataattribute="REFOBJECTID"/>
        <tablecol id="results_imagename" dataattribute="IMAGENAME"/>
        <tablecol id="results_mimetype" dataattribute="MIMETYPE"/>
      </table>
    </tab>
    <tab id="imglib_main" label="Image">
      <section id="main_section">
        <textbox id="main_refobject" dataattribute="REFOBJECT"/>
        <textbox id="main_refobjectid" dataattribute="REFOBJECTID"/>
        <textbox id="main_imagename" dataattribute="IMAGENAME" inputmode="readonly"/>
        <textbox id="main_mimetype" dataattribute="MIMETYPE" inputmode="readonly"/>
      </section>
    </tab>
  </tabgroup>
  <dialog id="recordimage" label="Upload the image" beanclass="com.teldeto.mro.app.system.imglib.bean.RecordImageBean">
    <recordimage id="recordimage_image" label="Image" width="200"/>
    <uploadfile id="recordimage_file" label="Image file (jpg, jpeg, png, gif, bmp)" event="uploadimage"/>
    <buttongroup id="recordimage_buttons">
      <button id="recordimage_remove" label="Remove the image" event="removeimage"/>
      <button id="recordimage_ok" label="OK" event="dialogok"/>
      <button id="recordimage_cancel" label="Cancel" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="viewimage" label="The image" beanclass="com.teldeto.mro.app.system.imglib.bean.ViewImageBean">
    <recordimage id="viewimage_image" label="Image"/>
    <buttongroup id="viewimage_buttons"><button id="viewimage_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
</presentation>');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('IMGLIB', 'recordimage', 'Upload the image'), ('IMGLIB', 'viewimage', 'View the image');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPTOOL', 'IMGLIB', 70, 'OPTION', 'recordimage', 'Upload the image', 'MAIN'),
  ('APPTOOL', 'IMGLIB', 75, 'OPTION', 'viewimage', 'View the image', 'MAIN');

-- MULTILANG: language packages (LangPackage) with their labels; Export the package (MultiLangAppbean.EXPPACKAGE)
-- gives them as an Excel file, Import labels (AddMutiLangDoclinkBean) keeps such a file on the share, attached
-- to the package, and imports its labels (ImportMultiLangIface).
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.multiLang.data.LangPackageSet' where OBJECTNAME = 'LANGPACKAGE';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.multiLang.data.FldPackageNum' where OBJECTNAME = 'LANGPACKAGE' and FIELDNAME = 'PACKAGENUM';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'LANGPACKAGE' and FIELDNAME = 'LANGCODE';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('LANGPACKAGE', 'LANGLABEL') and FIELDNAME in ('PACKAGENUM', 'APP');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'PACKAGENUM' then 'Package' when 'LANGCODE' then 'Language' when 'DESCRIPTION' then 'Description'
    when 'APP' then 'Application' when 'CTRLID' then 'Control' when 'LABEL' then 'Label' else TITLE end
  where OBJECTNAME in ('LANGPACKAGE', 'LANGLABEL');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values ('LABELS', 'LANGPACKAGE', 'LANGLABEL', 'PACKAGENUM = :PACKAGENUM');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('multilang', 'exists', 'There is a package {0} already.'),
  ('multilang', 'imported', '{0} labels imported into the package {1}; pages opened from now on show them.');
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values ('MULTILANG', 'Language packages', 'LANGPACKAGE', 'SYSTEM',
'<presentation id="multilang" mboname="LANGPACKAGE" label="Language packages" beanclass="com.teldeto.mro.app.system.multiLang.bean.MultiLangAppbean">
  <tabgroup id="multilang_tabs">
    <tab id="multilang_list" label="List">
      <table id="results" label="Packages" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_packagenum" dataattribute="PACKAGENUM"/>
        <tablecol id="results_langcode" dataattribute="LANGCODE"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
      </table>
    </tab>
    <tab id="multilang_main" label="Package">
      <section id="main_section">
        <textbox id="main_packagenum" dataattribute="PACKAGENUM"/>
        <textbox id="main_langcode" dataattribute="LANGCODE"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
      </section>
      <table id="main_labels" label="Labels" relationship="LABELS" orderby="APP, CTRLID">
        <tablecol id="main_labels_app" dataattribute="APP"/>
        <tablecol id="main_labels_ctrlid" dataattribute="CTRLID"/>
        <tablecol id="main_labels_label" dataattribute="LABEL"/>
        <tabledetails id="main_labels_details">
          <section id="main_labels_section">
            <textbox id="main_labels_edit_app" dataattribute="APP"/>
            <textbox id="main_labels_edit_ctrlid" dataattribute="CTRLID"/>
            <textbox id="main_labels_edit_label" dataattribute="LABEL"/>
          </section>
        </tabledetails>
      </table>
      <attachmentslist id="main_files" label="Files imported">
        <attachment id="main_files_list"/>
      </attachmentslist>
    </tab>
  </tabgroup>
  <dialog id="importlang" label="Import labels from an Excel file" beanclass="com.teldeto.mro.app.system.multiLang.bean.AddMutiLangDoclinkBean">
    <uploadfile id="importlang_file" label="Excel file (.xls) with the columns Application, Control and Label" event="uploadfile"/>
    <buttongroup id="importlang_buttons"><button id="importlang_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
</presentation>');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('MULTILANG', 'EXPPACKAGE', 'Export the package'), ('MULTILANG', 'importlang', 'Import labels');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPMENU', 'MULTILANG', 80, 'OPTION', 'EXPPACKAGE', 'Export the package', 'MAIN'),
  ('APPMENU', 'MULTILANG', 90, 'OPTION', 'importlang', 'Import labels', 'MAIN');

-- MIGRATE: patches (Patch) that collect tables (AddTableBean), domains (AddDomainBean) and class files (ClassTreeBean
-- over CLASSFILE, a virtual object of the files of the classes folder); Export (PatchAppBean, ExportBean) gives the
-- patch as a zip, Import a patch (ImportBean, PatchInfoBean) brings a zip's tables, domains and classes.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, ISPERSISTENT, ISVIEW, CLASSNAME) values
  ('CLASSFILE', 'Class files and folders of the classes folder', 0, 0, 'com.teldeto.mro.app.system.migrate.data.ClassFileSet');
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT) values
  ('CLASSFILE', 'FILEPATH', 'Path', 'ALN', 512, 0), ('CLASSFILE', 'NAME', 'Name', 'ALN', 256, 0);
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.migrate.data.PatchSet' where OBJECTNAME = 'PATCH';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'PATCH' and FIELDNAME = 'PATCHNUM';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'PATCHNUM' then 'Patch' when 'DESCRIPTION' then 'Description' when 'VERSION' then 'Version' when 'README' then 'Read me'
    when 'ITEMTYPE' then 'Kind' when 'ITEMNAME' then 'Name' else TITLE end
  where OBJECTNAME in ('PATCH', 'PATCHITEM');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values ('ITEMS', 'PATCH', 'PATCHITEM', 'PATCHNUM = :PATCHNUM');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('migrate', 'badpatch', 'This is no patch of this program: {0}.'),
  ('migrate', 'newer', 'The patch needs the version {0} of the program.'),
  ('migrate', 'initem', '{0} is in the patch already.'),
  ('migrate', 'noclass', 'Choose a class file in the tree.'),
  ('migrate', 'added', '{0} is added to the patch.'),
  ('migrate', 'imported', 'The patch {0} is imported.');
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values ('MIGRATE', 'Patches', 'PATCH', 'SYSTEM',
'<presentation id="migrate" mboname="PATCH" label="Patches" beanclass="com.teldeto.mro.app.system.migrate.bean.PatchAppBean">
  <tabgroup id="migrate_tabs">
    <tab id="migrate_list" label="List">
      <table id="results" label="Patches" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_patchnum" dataattribute="PATCHNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_version" dataattribute="VERSION"/>
      </table>
    </tab>
    <tab id="migrate_main" label="Patch">
      <section id="main_section">
        <textbox id="main_patchnum" dataattribute="PATCHNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_version" dataattribute="VERSION"/>
        <multilinetextbox id="main_readme" dataattribute="README"/>
      </section>
      <table id="main_items" label="What the patch collects" relationship="ITEMS" readonly="true">
        <tablecol id="main_items_type" dataattribute="ITEMTYPE"/>
        <tablecol id="main_items_name" dataattribute="ITEMNAME"/>
        <tablecol id="main_items_delete" label="Delete" event="toggledeleterow"/>
      </table>
      <buttongroup id="main_add">
        <button id="main_add_tables" label="Add tables" event="addtable"/>
        <button id="main_add_domains" label="Add domains" event="adddomain"/>
        <button id="main_add_classes" label="Add classes" event="classtree"/>
      </buttongroup>
    </tab>
  </tabgroup>
  <dialog id="addtable" label="Add a table">
    <table id="addtable_table" mboname="SYS_TABLE" readonly="true" beanclass="com.teldeto.mro.app.system.migrate.bean.AddTableBean">
      <tablecol id="addtable_objectname" dataattribute="OBJECTNAME"/>
      <tablecol id="addtable_description" dataattribute="DESCRIPTION"/>
      <tablecol id="addtable_add" label="Add" event="dialogok"/>
    </table>
    <buttongroup id="addtable_buttons"><button id="addtable_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="adddomain" label="Add a domain">
    <table id="adddomain_table" mboname="SYS_DOMAIN" readonly="true" beanclass="com.teldeto.mro.app.system.migrate.bean.AddDomainBean">
      <tablecol id="adddomain_domainid" dataattribute="DOMAINID"/>
      <tablecol id="adddomain_description" dataattribute="DESCRIPTION"/>
      <tablecol id="adddomain_add" label="Add" event="dialogok"/>
    </table>
    <buttongroup id="adddomain_buttons"><button id="adddomain_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="classtree" label="Add class files">
    <tree id="classtree_tree" label="Classes" mboname="CLASSFILE" keyattr="FILEPATH" beanclass="com.teldeto.mro.app.system.migrate.bean.ClassTreeBean">
      <treenode id="classtree_node"><treeattribute id="classtree_name" dataattribute="NAME"/></treenode>
    </tree>
    <buttongroup id="classtree_buttons">
      <button id="classtree_add" label="Add the class chosen" event="add" datasrc="classtree_tree"/>
      <button id="classtree_close" label="Close" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="export" label="Export the patch" beanclass="com.teldeto.mro.app.system.migrate.bean.ExportBean">
    <section id="export_section">
      <textbox id="export_patchnum" dataattribute="PATCHNUM" inputmode="readonly"/>
      <textbox id="export_version" dataattribute="VERSION"/>
      <multilinetextbox id="export_readme" dataattribute="README"/>
    </section>
  </dialog>
  <dialog id="importpatch" label="Import a patch" beanclass="com.teldeto.mro.app.system.migrate.bean.ImportBean">
    <uploadfile id="importpatch_file" label="Patch (.zip)" event="importpatch"/>
    <buttongroup id="importpatch_buttons"><button id="importpatch_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="patchinfo" label="The patch to import" mboname="PATCH" where="1 = 0" beanclass="com.teldeto.mro.app.system.migrate.bean.PatchInfoBean">
    <section id="patchinfo_section">
      <textbox id="patchinfo_patchnum" dataattribute="PATCHNUM" inputmode="readonly"/>
      <textbox id="patchinfo_description" dataattribute="DESCRIPTION" inputmode="readonly"/>
      <textbox id="patchinfo_version" dataattribute="VERSION" inputmode="readonly"/>
      <multilinetextbox id="patchinfo_readme" dataattribute="README" inputmode="readonly"/>
    </section>
    <table id="patchinfo_items" label="What the patch brings" relationship="ITEMS" readonly="true">
      <tablecol id="patchinfo_items_type" dataattribute="ITEMTYPE"/>
      <tablecol id="patchinfo_items_name" dataattribute="ITEMNAME"/>
    </table>
  </dialog>
</presentation>');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('MIGRATE', 'EXPORT', 'Export the patch'), ('MIGRATE', 'importpatch', 'Import a patch');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPTOOL', 'MIGRATE', 70, 'OPTION', 'EXPORT', 'Export the patch', 'MAIN'),
  ('APPTOOL', 'MIGRATE', 80, 'OPTION', 'importpatch', 'Import a patch', null);

-- The standard options and toolbar of the applications added here, and the administrators' grants of
-- every option of these applications (56_security.sql grants only what exists when it runs).
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select a.APP, o.OPTIONNAME, o.DESCRIPTION from SYS_APP a
cross join (select 'READ' OPTIONNAME, 'Open the application' DESCRIPTION union all select 'INSERT', 'New record'
  union all select 'SAVE', 'Save' union all select 'DELETE', 'Delete record'
  union all select 'PREVIOUS', 'Previous record' union all select 'NEXT', 'Next record' union all select 'CLEAR', 'Clear changes') o
where a.APP in ('LOGGING', 'AUDIT', 'ACTION', 'DOCLINKS', 'IMGLIB', 'MULTILANG', 'MIGRATE')
  and not (a.APP in ('AUDIT', 'DOCLINKS') and o.OPTIONNAME in ('INSERT', 'DELETE'));
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select 'APPTOOL', s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30 when 'PREVIOUS' then 40 when 'NEXT' then 50 else 60 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('DELETE', 'PREVIOUS', 'NEXT') then 'MAIN' end
from SYS_SIGOPTION s
where s.APP in ('LOGGING', 'AUDIT', 'ACTION', 'DOCLINKS', 'IMGLIB', 'MULTILANG', 'MIGRATE')
  and s.OPTIONNAME in ('INSERT', 'SAVE', 'DELETE', 'PREVIOUS', 'NEXT', 'CLEAR');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', s.APP, s.OPTIONNAME from SYS_SIGOPTION s
where s.APP in ('CRONTASK', 'LOGGING', 'AUDIT', 'ACTION', 'DOCLINKS', 'IMGLIB', 'MULTILANG', 'MIGRATE')
  and not exists (select 1 from SYS_APPAUTH g where g.GROUPNAME = 'MAXADMIN' and g.APP = s.APP and g.OPTIONNAME = s.OPTIONNAME);
