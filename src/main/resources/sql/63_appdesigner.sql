-- Metadata and pages of the application designer APPDESIGNER (app/system/appdesigner) and of the menu
-- management MENUMNG (app/system/menumng). A new application is made on a main table with the options
-- every application has and their toolbar; its page is designed on the canvas, as the control tree
-- (the virtual SYS_PAGECTRL rows) and the control properties show it, or as XML.

update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.appdesigner.data.SysAppSet' where OBJECTNAME = 'SYS_APP';
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SYS_APP', 'KEYATTRIBUTE', 'Key field', 'UPPER', 64, 0, 'com.teldeto.mro.app.system.appdesigner.data.FldKeyattribute');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.appdesigner.data.', case FIELDNAME
    when 'APP' then 'FldApp' when 'MAINTBNAME' then 'FldMaintbname' when 'MODULE' then 'FldModule'
    when 'PRESENTATION' then 'FldPresentationtmp' end)
  where OBJECTNAME = 'SYS_APP' and FIELDNAME in ('APP', 'MAINTBNAME', 'MODULE', 'PRESENTATION');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'SYS_APP' and FIELDNAME in ('APP', 'MAINTBNAME', 'MODULE');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'MAINTBNAME' then 'Main table' when 'MODULE' then 'Module' when 'PRESENTATION' then 'Page' else TITLE end
  where OBJECTNAME = 'SYS_APP';
insert into SYS_TABLELINKMAP (OBJECTNAME, FIELDNAME, LINKEDTABLE, LINKEDFIELD) values
  ('SYS_APP', 'MAINTBNAME', 'SYS_TABLE', 'OBJECTNAME'),
  ('SYS_APP', 'MODULE', 'SYS_MODULE', 'MODULE');
-- An option can be granted at once to every group that opens the application (READERS); a toolbar or
-- menu row's event is one of the application's options.
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SYS_SIGOPTION', 'READERS', 'Grant to the groups that open the application', 'YORN', 1, 0, 'com.teldeto.mro.app.system.appdesigner.data.FldAppsPrivilege');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.appdesigner.data.FldKeyValue' where OBJECTNAME = 'SYS_MAXMENU' and FIELDNAME = 'KEYVALUE';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'MENUTYPE' then 'Where (APPTOOL: toolbar, APPMENU: more actions)' when 'POSITION' then 'Position' when 'KEYVALUE' then 'Option (its event)'
    when 'HEADERDESCRIPTION' then 'Text' when 'TABDISPLAY' then 'Tab (LIST, MAIN or all)' when 'VISIBLE' then 'Shown' when 'IMAGE' then 'Image' else TITLE end
  where OBJECTNAME = 'SYS_MAXMENU';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('MAXMENU', 'SYS_APP', 'SYS_MAXMENU', 'MODULEAPP = :APP and MENUTYPE in (''APPTOOL'', ''APPMENU'')', 'Toolbar and more actions');

-- A control of the page on the canvas, as the control tree and the control properties show it: its
-- element path (PATH, PARENT), type, attributes, and the table whose fields it shows (MBONAME).
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, CLASSNAME, ISPERSISTENT, PRIMARYKEYCOLNAME) values
  ('SYS_PAGECTRL', 'Controls of a page', 'com.teldeto.mro.app.system.appdesigner.data.SysPageCtrlSet', 0, 'SYS_PAGECTRLID');
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SYS_PAGECTRL', 'SYS_PAGECTRLID', 'Id', 'BIGINT', 19, 0, null),
  ('SYS_PAGECTRL', 'PATH', 'Path', 'ALN', 1000, 0, null),
  ('SYS_PAGECTRL', 'PARENT', 'In', 'ALN', 1000, 0, null),
  ('SYS_PAGECTRL', 'ELEMENTTYPE', 'Control', 'LOWER', 30, 0, 'com.teldeto.mro.app.system.appdesigner.data.FldElementtype'),
  ('SYS_PAGECTRL', 'CTRLID', 'Id', 'ALN', 64, 0, null),
  ('SYS_PAGECTRL', 'LABEL', 'Label', 'ALN', 256, 0, null),
  ('SYS_PAGECTRL', 'MBONAME', 'Table', 'UPPER', 64, 0, null),
  ('SYS_PAGECTRL', 'DATAATTRIBUTE', 'Field', 'UPPER', 64, 0, 'com.teldeto.mro.app.system.appdesigner.data.FldDataattribute'),
  ('SYS_PAGECTRL', 'HEIGHT', 'Height', 'ALN', 10, 0, 'com.teldeto.mro.app.system.appdesigner.data.FldHeightWidth'),
  ('SYS_PAGECTRL', 'WIDTH', 'Width', 'ALN', 10, 0, 'com.teldeto.mro.app.system.appdesigner.data.FldHeightWidth');

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('appdesigner', 'badname', '{0} is not a name of an application: a letter, then letters, digits or _.'),
  ('appdesigner', 'exists', 'An application named {0} exists already.'),
  ('appdesigner', 'nocontrol', '{0} is no control of a page.'),
  ('appdesigner', 'notallowed', 'A {0} cannot go in a {1}.'),
  ('appdesigner', 'badsize', '{0} is no size: a number of pixels, or of per cent followed by %.'),
  ('appdesigner', 'badpage', 'The page file cannot be imported: {0} (XML that is not well-formed, or an id given to two controls).'),
  ('appdesigner', 'imported', 'The page of {0} is imported.'),
  ('appdesigner', 'nooption', '{0} is no option of {1}: add the option first.');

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
      <table id="results" label="Applications" orderby="APP" readonly="true" beanclass="com.teldeto.mro.controller.ResultsBean">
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
    <tab id="appdesigner_toolbar" label="Toolbar and options">
      <table id="sigoptions" label="Signature options" relationship="SIGOPTION" orderby="OPTIONNAME" beanclass="com.teldeto.mro.app.system.appdesigner.bean.SigOptionsBean">
        <tablecol id="sigoptions_optionname" dataattribute="OPTIONNAME"/>
        <tablecol id="sigoptions_description" dataattribute="DESCRIPTION"/>
        <tablecol id="sigoptions_authorized" dataattribute="AUTHORIZED"/>
        <tabledetails id="sigoptions_details">
          <section id="sigoptions_section">
            <textbox id="sigoptions_edit_optionname" dataattribute="OPTIONNAME"/>
            <textbox id="sigoptions_edit_description" dataattribute="DESCRIPTION"/>
            <checkbox id="sigoptions_edit_authorized" dataattribute="AUTHORIZED"/>
            <checkbox id="sigoptions_edit_readers" dataattribute="READERS"/>
          </section>
        </tabledetails>
      </table>
      <table id="menus" label="Toolbar and more actions" relationship="MAXMENU" orderby="MENUTYPE desc, POSITION" beanclass="com.teldeto.mro.app.system.appdesigner.bean.MaxmenuBean">
        <tablecol id="menus_menutype" dataattribute="MENUTYPE"/>
        <tablecol id="menus_position" dataattribute="POSITION"/>
        <tablecol id="menus_keyvalue" dataattribute="KEYVALUE"/>
        <tablecol id="menus_headerdescription" dataattribute="HEADERDESCRIPTION"/>
        <tablecol id="menus_tabdisplay" dataattribute="TABDISPLAY"/>
        <tabledetails id="menus_details">
          <section id="menus_section">
            <textbox id="menus_edit_menutype" dataattribute="MENUTYPE"/>
            <textbox id="menus_edit_position" dataattribute="POSITION"/>
            <textbox id="menus_edit_keyvalue" dataattribute="KEYVALUE"/>
            <textbox id="menus_edit_headerdescription" dataattribute="HEADERDESCRIPTION"/>
            <textbox id="menus_edit_tabdisplay" dataattribute="TABDISPLAY"/>
            <checkbox id="menus_edit_visible" dataattribute="VISIBLE"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="appdesigner_design" label="Designer">
      <designercanvas id="canvas" label="Page" mboname="SYS_PAGECTRL" beanclass="com.teldeto.mro.app.system.appdesigner.bean.DesignerCanvasBean"/>
      <section id="canvas_section" label="Selected control">
        <textbox id="canvas_elementtype" datasrc="canvas" dataattribute="ELEMENTTYPE" label="New control"/>
        <textbox id="canvas_label" datasrc="canvas" dataattribute="LABEL" label="Its label"/>
      </section>
      <buttongroup id="canvas_buttons">
        <button id="canvas_add" datasrc="canvas" label="Add in the selected control" event="addControl"/>
        <button id="canvas_delete" datasrc="canvas" label="Delete" event="deleteControl"/>
        <button id="canvas_up" datasrc="canvas" label="Move up" event="moveControl" value="up"/>
        <button id="canvas_down" datasrc="canvas" label="Move down" event="moveControl" value="down"/>
        <button id="canvas_in" datasrc="canvas" label="Move into the control above" event="moveControl" value="in"/>
        <button id="canvas_out" datasrc="canvas" label="Move out" event="moveControl" value="out"/>
        <button id="canvas_props" datasrc="canvas" label="Properties" event="clickControl"/>
      </buttongroup>
      <tree id="ctrltree" label="Controls" mboname="SYS_PAGECTRL" keyattr="PATH" beanclass="com.teldeto.mro.app.system.appdesigner.bean.ControlTreeBean">
        <treenode id="ctrltree_node">
          <treeattribute dataattribute="ELEMENTTYPE"/>
          <treeattribute dataattribute="CTRLID"/>
        </treenode>
      </tree>
      <propertiesview id="props" label="All attributes of the selected control">
        <propertiestable id="props_table"/>
      </propertiesview>
      <previewcontainer id="preview" label="Preview"/>
    </tab>
    <tab id="appdesigner_xml" label="XML">
      <xmleditor id="xml" label="Page XML (saved with Save)"/>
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
  <dialog id="ctrlprops" label="Control properties" mboname="SYS_PAGECTRL" beanclass="com.teldeto.mro.app.system.appdesigner.bean.ControlPropertiesBean">
    <section id="ctrlprops_section">
      <textbox id="ctrlprops_elementtype" dataattribute="ELEMENTTYPE" inputmode="readonly"/>
      <textbox id="ctrlprops_ctrlid" dataattribute="CTRLID"/>
      <textbox id="ctrlprops_label" dataattribute="LABEL"/>
      <textbox id="ctrlprops_dataattribute" dataattribute="DATAATTRIBUTE" lookup="valuelist"/>
      <textbox id="ctrlprops_height" dataattribute="HEIGHT"/>
      <textbox id="ctrlprops_width" dataattribute="WIDTH"/>
    </section>
    <buttongroup id="ctrlprops_buttons">
      <button id="ctrlprops_close" label="Close" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="exportsys" label="Export the page" beanclass="com.teldeto.mro.app.system.appdesigner.bean.ExportSysBean">
    <section id="exportsys_section">
      <textbox id="exportsys_app" dataattribute="APP" inputmode="readonly"/>
      <textbox id="exportsys_description" dataattribute="DESCRIPTION" inputmode="readonly"/>
    </section>
    <buttongroup id="exportsys_buttons">
      <button id="exportsys_save" label="Save as a file" event="exportSys"/>
      <button id="exportsys_cancel" label="Close" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="importapp" label="Import a page: the file of an exported page replaces the page of the application it names" beanclass="com.teldeto.mro.app.system.appdesigner.bean.ImportAppBean">
    <uploadfile id="importapp_file" label="Page file" event="importapp"/>
    <buttongroup id="importapp_buttons">
      <button id="importapp_cancel" label="Close" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="dialoglist" label="Dialogs of the page">
    <table id="dialoglist_table" mboname="SYS_PAGECTRL" readonly="true" beanclass="com.teldeto.mro.app.system.appdesigner.bean.DialogListBean">
      <tablecol id="dialoglist_ctrlid" dataattribute="CTRLID" event="selectrecord"/>
      <tablecol id="dialoglist_label" dataattribute="LABEL"/>
      <tablecol id="dialoglist_mboname" dataattribute="MBONAME"/>
    </table>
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

-- Menu management MENUMNG: the navigation menu (SYS_MODULE, and SYS_APP.MODULE) as a tree. A node of it
-- is added and edited as a virtual SYS_MENUNODE record: what it is (MODULE or APP), its key (the module
-- or the application), the module an application is in, its text, position and image.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, CLASSNAME, ISPERSISTENT, PRIMARYKEYCOLNAME) values
  ('SYS_MENUNODE', 'An entry of the navigation menu', 'com.teldeto.mro.jpo.VirtualJpoSet', 0, 'SYS_MENUNODEID');
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SYS_MENUNODE', 'SYS_MENUNODEID', 'Id', 'BIGINT', 19, 0, null),
  ('SYS_MENUNODE', 'ELEMENTTYPE', 'Entry', 'UPPER', 10, 0, null),
  ('SYS_MENUNODE', 'KEYVALUE', 'Module or application', 'UPPER', 64, 0, 'com.teldeto.mro.app.system.menumng.data.FldKeyvalue'),
  ('SYS_MENUNODE', 'MODULE', 'In module', 'UPPER', 64, 0, null),
  ('SYS_MENUNODE', 'DESCRIPTION', 'Text', 'ALN', 256, 0, null),
  ('SYS_MENUNODE', 'POSITION', 'Position', 'INTEGER', 10, 0, null),
  ('SYS_MENUNODE', 'IMAGE', 'Image', 'ALN', 128, 0, 'com.teldeto.mro.app.system.menumng.data.FldImage');
update SYS_FIELD set TITLE = 'Image' where OBJECTNAME in ('SYS_APP', 'SYS_MODULE') and FIELDNAME = 'IMAGE';
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('menumng', 'nomodule', 'Choose the module of the application first.'),
  ('menumng', 'badmodule', '{0} is no name of a new module: a letter, then letters, digits or _, and no module has it.');

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values ('MENUMNG', 'Menus', 'SYS_MODULE', 'SYSTEM')
  on duplicate key update MAINTBNAME = values(MAINTBNAME), MODULE = values(MODULE);
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values ('MENUMNG', 'READ', 'Open the application');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('MAXADMIN', 'MENUMNG', 'READ');

update SYS_APP set PRESENTATION = '<presentation id="menumng" mboname="SYS_MODULE" label="Menus">
  <tree id="menutree" label="Navigation menu: drag an entry to move it, right-click it for more" mboname="SYS_MODULE" keyattr="KEYVALUE" beanclass="com.teldeto.mro.app.system.menumng.bean.MenuTreeBean">
    <treenode id="menutree_node">
      <treeattribute dataattribute="DESCRIPTION"/>
      <treeattribute dataattribute="KEYVALUE"/>
    </treenode>
    <menu id="menutree_menu" label="Entry">
      <menuitem id="menutree_addapp" label="Add an application to this module" event="addnode" value="APP"/>
      <menuitem id="menutree_edit" label="Edit" event="editnode"/>
      <menuitem id="menutree_delete" label="Delete from the menu" event="deleteNode"/>
    </menu>
  </tree>
  <buttongroup id="menumng_buttons">
    <button id="menumng_addmodule" datasrc="menutree" label="Add a module" event="addnode" value="MODULE"/>
  </buttongroup>
  <dialog id="addnode" label="Add to the menu" mboname="SYS_MENUNODE" beanclass="com.teldeto.mro.app.system.menumng.bean.AddNodeBean">
    <section id="addnode_section">
      <textbox id="addnode_elementtype" dataattribute="ELEMENTTYPE" inputmode="readonly"/>
      <textbox id="addnode_module" dataattribute="MODULE" inputmode="readonly"/>
      <textbox id="addnode_keyvalue" dataattribute="KEYVALUE"/>
      <textbox id="addnode_description" dataattribute="DESCRIPTION"/>
      <textbox id="addnode_position" dataattribute="POSITION"/>
      <textbox id="addnode_image" dataattribute="IMAGE"/>
    </section>
  </dialog>
  <dialog id="editnode" label="Edit the entry" mboname="SYS_MENUNODE" beanclass="com.teldeto.mro.app.system.menumng.bean.EditNodeBean">
    <section id="editnode_section">
      <textbox id="editnode_elementtype" dataattribute="ELEMENTTYPE" inputmode="readonly"/>
      <textbox id="editnode_keyvalue" dataattribute="KEYVALUE" inputmode="readonly"/>
      <textbox id="editnode_description" dataattribute="DESCRIPTION"/>
      <textbox id="editnode_position" dataattribute="POSITION"/>
      <textbox id="editnode_image" dataattribute="IMAGE"/>
    </section>
  </dialog>
</presentation>' where APP = 'MENUMNG';
