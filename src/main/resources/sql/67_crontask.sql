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
