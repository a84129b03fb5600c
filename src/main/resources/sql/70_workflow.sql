-- Workflow: the metadata of its tables (20_workflow.sql), the dialogs that route a record (routewf) and show its
-- process (viewwf) in the library, Route workflow / Stop workflow / View workflow in the repairs application, the
-- inbox in the administrators' start center, processes in patches, and the process of the repairs (FREPAIR).
update SYS_TABLE set CLASSNAME = case OBJECTNAME
    when 'WFPROCESS' then 'com.teldeto.mro.app.system.workflow.data.WfProcessSet'
    when 'WFINSTANCE' then 'com.teldeto.mro.app.system.workflow.data.WfInstanceSet' end
  where OBJECTNAME in ('WFPROCESS', 'WFINSTANCE');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'PROCESSNAME' then 'Process' when 'DESCRIPTION' then 'Description' when 'APP' then 'Application' when 'ACTIVE' then 'Active'
    when 'NODEID' then 'Node' when 'NODETYPE' then 'Kind' when 'TITLE' then 'Title' when 'ROLENAME' then 'Role'
    when 'TONODEID' then 'To node' when 'STATUS' then 'Status' when 'OWNERTABLE' then 'Object' when 'OWNERID' then 'Record'
    when 'STARTBY' then 'Started by' when 'STARTDATE' then 'Started' when 'PERSONID' then 'Person' when 'RECORDDESC' then 'Record'
    when 'ASSIGNDATE' then 'Assigned' when 'ACTIONTITLE' then 'Action' when 'TRANSDATE' then 'Date' else TITLE end
  where OBJECTNAME in ('WFPROCESS', 'WFNODE', 'WFACTION', 'WFINSTANCE', 'WFASSIGNMENT', 'WFTRANSACTION');
update SYS_FIELD set TITLE = 'Task' where OBJECTNAME = 'WFASSIGNMENT' and FIELDNAME = 'DESCRIPTION';
update SYS_FIELD set TITLE = 'From node' where OBJECTNAME = 'WFTRANSACTION' and FIELDNAME = 'NODEID';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('NODES', 'WFPROCESS', 'WFNODE', 'PROCESSNAME = :PROCESSNAME', 'Nodes of the process'),
  ('NODES', 'WFINSTANCE', 'WFNODE', 'PROCESSNAME = :PROCESSNAME', 'Nodes of the process'),
  ('ACTIONS', 'WFINSTANCE', 'WFACTION', 'PROCESSNAME = :PROCESSNAME', 'Actions of the process'),
  ('NEXTACTIONS', 'WFINSTANCE', 'WFACTION', 'PROCESSNAME = :PROCESSNAME and NODEID = :NODEID', 'Actions from the node'),
  ('ASSIGNMENTS', 'WFINSTANCE', 'WFASSIGNMENT', 'WFINSTANCEID = :WFINSTANCEID', 'Assignments of the tasks'),
  ('TRANSACTIONS', 'WFINSTANCE', 'WFTRANSACTION', 'WFINSTANCEID = :WFINSTANCEID', 'What the record went through');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('workflow', 'noprocess', '{0} has no enabled process.'),
  ('workflow', 'noinstance', 'The record is in no process.'),
  ('workflow', 'notassigned', 'The record is at {0}, which is not assigned to you.'),
  ('workflow', 'noassignee', 'Nobody can take {0}: the role {1} gives no person for the record. {2}'),
  ('workflow', 'routed', 'The record is at {0} now.'),
  ('workflow', 'ended', 'The process of the record has ended.'),
  ('workflow', 'stopped', 'The process of the record is stopped.');

update SYS_LIBRARY set PRESENTATION = replace(PRESENTATION, '</library>', '  <dialog id="routewf" label="Route the record" mboname="WFACTION" where="1 = 0">
    <table id="routewf_actions" label="Where the record can go from here" readonly="true" beanclass="com.teldeto.mro.app.system.workflow.bean.RouteWfBean">
      <tablecol id="routewf_title" dataattribute="TITLE"/>
      <tablecol id="routewf_tonodeid" dataattribute="TONODEID"/>
      <tablecol id="routewf_status" dataattribute="STATUS"/>
      <tablecol id="routewf_route" label="Route" event="dialogok"/>
    </table>
    <buttongroup id="routewf_buttons"><button id="routewf_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="viewwf" label="The process of the record" mboname="WFINSTANCE" where="1 = 0">
    <section id="viewwf_section">
      <textbox id="viewwf_processname" dataattribute="PROCESSNAME" inputmode="readonly"/>
      <textbox id="viewwf_nodeid" dataattribute="NODEID" inputmode="readonly"/>
      <checkbox id="viewwf_active" dataattribute="ACTIVE" inputmode="readonly"/>
      <textbox id="viewwf_startby" dataattribute="STARTBY" inputmode="readonly"/>
      <textbox id="viewwf_startdate" dataattribute="STARTDATE" inputmode="readonly"/>
    </section>
    <wfmap id="viewwf_map" label="Map"/>
    <wfcanvas id="viewwf_canvas" label="Nodes and actions"/>
    <table id="viewwf_assignments" label="Assignments" relationship="ASSIGNMENTS" orderby="WFASSIGNMENTID" readonly="true">
      <tablecol id="viewwf_assignments_task" dataattribute="DESCRIPTION"/>
      <tablecol id="viewwf_assignments_person" dataattribute="PERSONID"/>
      <tablecol id="viewwf_assignments_date" dataattribute="ASSIGNDATE"/>
      <tablecol id="viewwf_assignments_active" dataattribute="ACTIVE"/>
    </table>
    <table id="viewwf_history" label="What the record went through" relationship="TRANSACTIONS" orderby="WFTRANSACTIONID" readonly="true">
      <tablecol id="viewwf_history_from" dataattribute="NODEID"/>
      <tablecol id="viewwf_history_action" dataattribute="ACTIONTITLE"/>
      <tablecol id="viewwf_history_to" dataattribute="TONODEID"/>
      <tablecol id="viewwf_history_person" dataattribute="PERSONID"/>
      <tablecol id="viewwf_history_date" dataattribute="TRANSDATE"/>
    </table>
    <buttongroup id="viewwf_buttons"><button id="viewwf_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
</library>') where LIBNAME = 'LIBRARY';

-- The start center's inbox: the open assignments of the person signed in (InBox, InBoxBean).
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values ('PORTLETKIND', 'inbox', 'Inbox of my assignments', 5);
update SYS_SCTEMPLATE set PRESENTATION = replace(PRESENTATION, '</startcenter>', '  <inbox layoutid="ADMINBOX" column="1" label="Inbox"/>
</startcenter>') where SCTEMPLATEID = 'ADMINSC';
insert into SYS_QUERYTEMP (SCTEMPLATEID, LAYOUTID, PORTLETID, COLUMNNUM, LABEL) values ('ADMINSC', 'ADMINBOX', 'inbox', 1, 'Inbox');

-- MIGRATE: a patch collects processes too (AddWorkflowBean), with their nodes and actions.
update SYS_APP set PRESENTATION = replace(replace(PRESENTATION,
  '<button id="main_add_classes" label="Add classes" event="classtree"/>', '<button id="main_add_classes" label="Add classes" event="classtree"/>
        <button id="main_add_workflows" label="Add processes" event="addworkflow"/>'),
  '  <dialog id="classtree"', '  <dialog id="addworkflow" label="Add a process">
    <table id="addworkflow_table" mboname="WFPROCESS" readonly="true" beanclass="com.teldeto.mro.app.system.migrate.bean.AddWorkflowBean">
      <tablecol id="addworkflow_processname" dataattribute="PROCESSNAME"/>
      <tablecol id="addworkflow_description" dataattribute="DESCRIPTION"/>
      <tablecol id="addworkflow_app" dataattribute="APP"/>
      <tablecol id="addworkflow_add" label="Add" event="dialogok"/>
    </table>
    <buttongroup id="addworkflow_buttons"><button id="addworkflow_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="classtree"') where APP = 'MIGRATE';

-- The process of the repairs: asked for, a repair waits for the repair manager's approval (WAPPR); approved (APPR)
-- the manager has it repaired and closes it, or rejects it (CLOSE). The repair's documents can be attached at a task.
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('FREPAIRSTATUS', 'WAPPR', 'WAPPR', 'Waiting for approval', 5), ('FREPAIRSTATUS', 'APPR', 'APPR', 'Approved', 6);
insert into ROLE (ROLENAME, DESCRIPTION, TYPE, VALUE) values ('FRMANAGER', 'Repair manager', 'PERSON', 'ADMIN');
insert into WFPROCESS (PROCESSNAME, DESCRIPTION, APP, ACTIVE) values ('FREPAIR', 'Approval of a repair', 'FREPAIR', 1);
insert into WFNODE (PROCESSNAME, NODEID, NODETYPE, TITLE, ROLENAME, XPOS, YPOS) values
  ('FREPAIR', 'START', 'START', 'Start', null, 20, 20),
  ('FREPAIR', 'APPROVE', 'TASK', 'Approve the repair', 'FRMANAGER', 260, 20),
  ('FREPAIR', 'REPAIR', 'TASK', 'Repair the asset', 'FRMANAGER', 480, 120),
  ('FREPAIR', 'STOP', 'STOP', 'Closed', null, 700, 20);
insert into WFACTION (PROCESSNAME, NODEID, TONODEID, TITLE, STATUS) values
  ('FREPAIR', 'START', 'APPROVE', 'Ask for approval', 'WAPPR'),
  ('FREPAIR', 'APPROVE', 'REPAIR', 'Approve', 'APPR'),
  ('FREPAIR', 'APPROVE', 'STOP', 'Reject', 'CLOSE'),
  ('FREPAIR', 'REPAIR', 'STOP', 'Close', 'CLOSE');
update SYS_APP set PRESENTATION = replace(PRESENTATION, '      <table id="history" label="Status history"', '      <attachmentslist id="main_attachments" label="Documents of the repair">
        <multiuploadfile id="main_files"/>
      </attachmentslist>
      <table id="history" label="Status history"') where APP = 'FREPAIR';
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('FREPAIR', 'ROUTEWF', 'Route workflow'), ('FREPAIR', 'STOPWF', 'Stop workflow'), ('FREPAIR', 'VIEWWF', 'View workflow');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPTOOL', 'FREPAIR', 70, 'OPTION', 'ROUTEWF', 'Route workflow', 'MAIN'),
  ('APPMENU', 'FREPAIR', 9000, 'OPTION', 'VIEWWF', 'View workflow', 'MAIN'),
  ('APPMENU', 'FREPAIR', 9010, 'OPTION', 'STOPWF', 'Stop workflow', 'MAIN');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values
  ('MAXADMIN', 'FREPAIR', 'ROUTEWF'), ('MAXADMIN', 'FREPAIR', 'STOPWF'), ('MAXADMIN', 'FREPAIR', 'VIEWWF');
