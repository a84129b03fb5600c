-- Metadata and pages of the application designer APPDESIGNER (app/system/appdesigner) and of the menu
-- management MENUMNG (app/system/menumng). A new application is made on a main table with the options
-- every application has and their toolbar; its page is designed on the canvas, as the control tree
-- (the virtual SYS_PAGECTRL rows) and the control properties show it, or as XML.

update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.appdesigner.data.SysAppSet' where OBJECTNAME = 'SYS_APP';
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SYS_APP', 'KEYATTRIBUTE', 'Key field', 'UPPER', 64, 0, 'com.teldeto.mro.app.system.appdesigner.data.FldKeyattribute');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.appdesigner.data.', case FIELDNAME
    when 'APP' then 'FldApp' when 'MAINTBNAME' then 'FldMaintbname' when 'MODULE' then 'FldModule' end)
  where OBJECTNAME = 'SYS_APP' and FIELDNAME in ('APP', 'MAINTBNAME', 'MODULE');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'SYS_APP' and FIELDNAME in ('APP', 'MAINTBNAME', 'MODULE');
update SYS_FIELD set ISREQUIRED = 1 where OBJECTNAME = 'SYS_APP' and FIELDNAME = 'MAINTBNAME';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'MAINTBNAME' then 'Main table' when 'MODULE' then 'Module' when 'PRESENTATION' then 'Page' else TITLE end
  where OBJECTNAME = 'SYS_APP';
insert into SYS_TABLELINKMAP (OBJECTNAME, FIELDNAME, LINKEDTABLE, LINKEDFIELD) values
  ('SYS_APP', 'MAINTBNAME', 'SYS_TABLE', 'OBJECTNAME'),
  ('SYS_APP', 'MODULE', 'SYS_MODULE', 'MODULE');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('MAXMENU', 'SYS_APP', 'SYS_MAXMENU', 'MODULEAPP = :APP and MENUTYPE in (''APPTOOL'', ''APPMENU'')', 'Toolbar and more actions');

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('appdesigner', 'badname', '{0} is not a name of an application: a letter, then letters, digits or _.'),
  ('appdesigner', 'exists', 'An application named {0} exists already.');

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values ('APPDESIGNER', 'Application designer', 'SYS_APP', 'SYSTEM')
  on duplicate key update MAINTBNAME = values(MAINTBNAME), MODULE = values(MODULE);
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('APPDESIGNER', 'READ', 'Open the application'), ('APPDESIGNER', 'INSERT', 'New application'), ('APPDESIGNER', 'SAVE', 'Save'),
  ('APPDESIGNER', 'DELETE', 'Delete application'), ('APPDESIGNER', 'PREVIOUS', 'Previous record'), ('APPDESIGNER', 'NEXT', 'Next record'),
  ('APPDESIGNER', 'CLEAR', 'Clear changes'), ('APPDESIGNER', 'DUPLICATE', 'Duplicate application'),
  ('APPDESIGNER', 'EXPORT', 'Export the page'), ('APPDESIGNER', 'IMPORT', 'Import a page'), ('APPDESIGNER', 'DIALOGLIST', 'Dialogs of the page');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case when s.OPTIONNAME in ('DUPLICATE', 'EXPORT', 'IMPORT', 'DIALOGLIST') then 'APPMENU' else 'APPTOOL' end, s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30 when 'PREVIOUS' then 40 when 'NEXT' then 50
    when 'CLEAR' then 60 when 'DUPLICATE' then 10 when 'EXPORT' then 20 when 'IMPORT' then 30 else 40 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('DELETE', 'PREVIOUS', 'NEXT', 'DUPLICATE', 'EXPORT', 'DIALOGLIST') then 'MAIN' end
from SYS_SIGOPTION s where s.APP = 'APPDESIGNER' and s.OPTIONNAME <> 'READ';
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', APP, OPTIONNAME from SYS_SIGOPTION where APP = 'APPDESIGNER';

update SYS_APP set PRESENTATION = '<presentation id="appdesigner" mboname="SYS_APP" label="Application designer" beanclass="com.teldeto.mro.app.system.appdesigner.bean.DesignerAppBean">
  <tabgroup id="appdesigner_tabs">
    <tab id="appdesigner_list" label="List">
      <table id="results" label="Applications" orderby="APP" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_app" dataattribute="APP"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_maintbname" dataattribute="MAINTBNAME"/>
        <tablecol id="results_module" dataattribute="MODULE"/>
      </table>
    </tab>
    <tab id="appdesigner_main" label="Application">
      <section id="main_section">
        <textbox id="main_app" dataattribute="APP" inputmode="readonly"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_maintbname" dataattribute="MAINTBNAME"/>
        <textbox id="main_module" dataattribute="MODULE" lookup="valuelist"/>
      </section>
    </tab>
  </tabgroup>
  <dialog id="newapp" label="New application" beanclass="com.teldeto.mro.app.system.appdesigner.bean.DesignerOperDataBean">
    <section id="newapp_section">
      <textbox id="newapp_app" dataattribute="APP"/>
      <textbox id="newapp_description" dataattribute="DESCRIPTION"/>
      <textbox id="newapp_maintbname" dataattribute="MAINTBNAME" lookup="valuelist"/>
      <textbox id="newapp_keyattribute" dataattribute="KEYATTRIBUTE" lookup="valuelist"/>
      <textbox id="newapp_module" dataattribute="MODULE" lookup="valuelist"/>
    </section>
    <buttongroup id="newapp_buttons">
      <button id="newapp_ok" label="OK" event="newapp"/>
      <button id="newapp_cancel" label="Cancel" event="cancelinsert"/>
    </buttongroup>
  </dialog>
  <dialog id="duplicateapp" label="Duplicate application" beanclass="com.teldeto.mro.app.system.appdesigner.bean.DesignerOperDataBean">
    <section id="duplicateapp_section">
      <textbox id="duplicateapp_app" dataattribute="APP"/>
      <textbox id="duplicateapp_description" dataattribute="DESCRIPTION"/>
      <textbox id="duplicateapp_module" dataattribute="MODULE" lookup="valuelist"/>
    </section>
    <buttongroup id="duplicateapp_buttons">
      <button id="duplicateapp_ok" label="OK" event="duplicateapp"/>
      <button id="duplicateapp_cancel" label="Cancel" event="cancelduplicate"/>
    </buttongroup>
  </dialog>
</presentation>' where APP = 'APPDESIGNER';
