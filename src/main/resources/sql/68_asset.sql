-- Metadata and pages of the asset applications: ASSET and ASSETCS (app/asset), ASSETCAT (app/assetcat),
-- LOCATION and LOCSITE (app/location), MODEL (app/model), EQUIPMENTS, GIS, ITEM, INVENTORY and STOREROOM.
update SYS_TABLE set CLASSNAME = case OBJECTNAME
    when 'ASSET' then 'com.teldeto.mro.app.asset.data.AssetSet'
    when 'ASSETCS' then 'com.teldeto.mro.app.asset.data.AssetCsSet'
    when 'ASSETTRANS' then 'com.teldeto.mro.app.asset.data.AssetTransSet'
    when 'LOCATIONS' then 'com.teldeto.mro.app.location.data.LocationSet'
    when 'LOCHIERARCHY' then 'com.teldeto.mro.app.location.data.LocHierarchySet'
    when 'LOCSITE' then 'com.teldeto.mro.app.location.data.LocsiteSet'
    when 'CLASSSTRUCTURE' then 'com.teldeto.mro.app.assetcat.data.ClassStructureSet'
    when 'CLASSSPEC' then 'com.teldeto.mro.app.assetcat.data.ClassSpecSet'
    when 'ASSETMODEL' then 'com.teldeto.mro.app.model.data.AssetModelSet'
    when 'SYS_ITEM' then 'com.teldeto.mro.app.system.item.data.SysItemSet'
    when 'ITEMSPEC' then 'com.teldeto.mro.app.system.item.data.ItemSpecSet' end
  where OBJECTNAME in ('ASSET', 'ASSETCS', 'ASSETTRANS', 'LOCATIONS', 'LOCHIERARCHY', 'LOCSITE', 'CLASSSTRUCTURE', 'CLASSSPEC',
    'ASSETMODEL', 'SYS_ITEM', 'ITEMSPEC');

-- Assets
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.asset.data.', case FIELDNAME
    when 'ASSETNUM' then 'FldNewAssetNum' when 'PARENT' then 'FldAssetToParent' when 'CUSTNUM' then 'FldAssetCustNum'
    when 'WARRANTYEXPDATE' then 'FldAssetWarrantyExpDate' end)
  where OBJECTNAME in ('ASSET', 'ASSETCS') and FIELDNAME in ('ASSETNUM', 'PARENT', 'CUSTNUM', 'WARRANTYEXPDATE');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.asset.data.FldToLoc' where OBJECTNAME = 'ASSETTRANS' and FIELDNAME = 'TOLOC';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.asset.data.FldAssetNum' where OBJECTNAME = 'ASSETTRANS' and FIELDNAME = 'ASSETNUM';
update SYS_FIELD set AUTOKEYNAME = 'ASSETNUM' where OBJECTNAME = 'ASSET' and FIELDNAME = 'ASSETNUM';
update SYS_FIELD set AUTOKEYNAME = 'ASSETCSNUM' where OBJECTNAME = 'ASSETCS' and FIELDNAME = 'ASSETNUM';
update SYS_FIELD set DOMAINID = 'ASSETSTATUS' where OBJECTNAME in ('ASSET', 'ASSETCS', 'ASSETSTATUS', 'ASSETCSSTATUS', 'LOCATIONS', 'LOCSTATUS', 'LOCSITE', 'SYS_ITEM')
  and FIELDNAME = 'STATUS';
update SYS_FIELD set DOMAINID = 'MODELSTATUS' where OBJECTNAME in ('ASSETMODEL', 'ASSETMODELSTATUS') and FIELDNAME = 'STATUS';
update SYS_FIELD set DOMAINID = 'LOCTYPE' where OBJECTNAME = 'LOCATIONS' and FIELDNAME = 'TYPE';
update SYS_FIELD set DOMAINID = 'DATATYPE' where OBJECTNAME = 'CLASSSPEC' and FIELDNAME = 'DATATYPE';
update SYS_FIELD set FIELDTYPE = 'UPPER' where FIELDNAME in ('ASSETNUM', 'LOCATION', 'TOLOC', 'LOCSITENUM', 'MODELNUM', 'CLASSNUM', 'ITEMNUM',
  'ALTITEMNUM', 'ASSETATTRID', 'PARENT') and OBJECTNAME in ('ASSET', 'ASSETCS', 'ASSETTRANS', 'LOCATIONS', 'LOCHIERARCHY', 'LOCSITE',
  'CLASSSTRUCTURE', 'CLASSSPEC', 'ASSETMODEL', 'SYS_ITEM', 'ITEMSPEC', 'ALTITEM', 'INVENTORY', 'INVVENDOR');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'ASSETNUM' then 'Asset' when 'DESCRIPTION' then 'Description' when 'SITEID' then 'Site' when 'ORGID' then 'Organisation'
    when 'LOCATION' then 'Location' when 'LOCSITE' then 'Location site' when 'PARENT' then 'Parent' when 'STATUS' then 'Status'
    when 'STATUSDATE' then 'Status date' when 'ASSETTYPE' then 'Type' when 'MODELNUM' then 'Model' when 'ITEMNUM' then 'Item'
    when 'CLASSNUM' then 'Class' when 'SERIALNUM' then 'Serial number' when 'CUSTNUM' then 'Customer' when 'CUSTNAME' then 'Customer name'
    when 'INSTALLDATE' then 'Installed' when 'WARRANTYEXPDATE' then 'Warranty ends' when 'QAFLAG' then 'Warranty ended'
    when 'LONGITUDE' then 'Longitude' when 'LATITUDE' then 'Latitude' when 'CHANGEBY' then 'Changed by' when 'CHANGEDATE' then 'Changed'
    when 'ANCESTOR' then 'Ancestor' when 'HIERARCHYLEVELS' then 'Levels up' when 'FROMLOC' then 'From location'
    when 'TOLOC' then 'To location' when 'FROMSITE' then 'From site' when 'TOSITE' then 'To site' when 'FROMPARENT' then 'From parent'
    when 'TRANSDATE' then 'Moved' when 'ENTERBY' then 'Moved by' when 'MEMO' then 'Memo' when 'JZFLAG' then 'Made into an asset'
    else TITLE end
  where OBJECTNAME in ('ASSET', 'ASSETCS', 'ASSETANCESTOR', 'ASSETTRANS', 'ASSETSTATUS', 'ASSETCSSTATUS');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('CHILDREN', 'ASSET', 'ASSET', 'PARENT = :ASSETNUM and SITEID = :SITEID', 'Child assets'),
  ('ANCESTORS', 'ASSET', 'ASSETANCESTOR', 'ASSETNUM = :ASSETNUM and SITEID = :SITEID', 'Ancestors of the asset'),
  ('ASSETTRANS', 'ASSET', 'ASSETTRANS', 'ASSETNUM = :ASSETNUM', 'Moves of the asset'),
  ('HISTORYSTATUS', 'ASSET', 'ASSETSTATUS', 'ASSETNUM = :ASSETNUM and SITEID = :SITEID', 'Status history'),
  ('CHILDREN', 'ASSETCS', 'ASSETCS', 'PARENT = :ASSETNUM and SITEID = :SITEID', 'Child draft assets'),
  ('HISTORYSTATUS', 'ASSETCS', 'ASSETCSSTATUS', 'ASSETNUM = :ASSETNUM and SITEID = :SITEID', 'Status history');

insert into SYS_CRONTASK (CRONTASKNAME, CLASSNAME, DESCRIPTION) values
  ('QAPERIOD', 'com.teldeto.mro.app.asset.corn.QaperiodCorn', 'Flags the assets whose warranty has ended');
insert into SYS_CRONTASKINSTANCE (CRONTASKNAME, INSTANCENAME, SCHEDULE, DESCRIPTION, ACTIVE) values
  ('QAPERIOD', 'DAILY', '0 0 1 * * ?', 'Every night at one', 1);

update SYS_APP set PRESENTATION = '<presentation id="asset" mboname="ASSET" label="Assets" beanclass="com.teldeto.mro.app.asset.bean.AssetAppBean">
  <tabgroup id="asset_tabs">
    <tab id="asset_list" label="List">
      <table id="results" label="Assets">
        <tablecol id="results_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_location" dataattribute="LOCATION"/>
        <tablecol id="results_parent" dataattribute="PARENT"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_siteid" dataattribute="SITEID"/>
        <tablecol id="results_qaflag" dataattribute="QAFLAG"/>
      </table>
    </tab>
    <tab id="asset_main" label="Asset">
      <section id="main_section">
        <textbox id="main_assetnum" dataattribute="ASSETNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_siteid" dataattribute="SITEID" inputmode="readonly"/>
        <textbox id="main_location" dataattribute="LOCATION"/>
        <textbox id="main_parent" dataattribute="PARENT" lookup="valuelist" sourceattribute="ASSETNUM"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_assettype" dataattribute="ASSETTYPE"/>
        <textbox id="main_serialnum" dataattribute="SERIALNUM"/>
        <textbox id="main_modelnum" dataattribute="MODELNUM" inputmode="readonly"/>
        <textbox id="main_custnum" dataattribute="CUSTNUM"/>
        <textbox id="main_custname" dataattribute="CUSTNAME"/>
        <textbox id="main_installdate" dataattribute="INSTALLDATE"/>
        <textbox id="main_warrantyexpdate" dataattribute="WARRANTYEXPDATE"/>
        <checkbox id="main_qaflag" dataattribute="QAFLAG" inputmode="readonly"/>
        <textbox id="main_longitude" dataattribute="LONGITUDE"/>
        <textbox id="main_latitude" dataattribute="LATITUDE"/>
      </section>
      <table id="children" label="Children" relationship="CHILDREN" beanclass="com.teldeto.mro.app.asset.bean.AssetChildrenBean">
        <tablecol id="children_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="children_description" dataattribute="DESCRIPTION"/>
        <tablecol id="children_location" dataattribute="LOCATION"/>
        <tablecol id="children_status" dataattribute="STATUS"/>
        <tabledetails id="children_details">
          <section id="children_section">
            <textbox id="children_edit_assetnum" dataattribute="ASSETNUM"/>
            <textbox id="children_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="ancestors" label="Ancestors" relationship="ANCESTORS" orderby="HIERARCHYLEVELS" inputmode="readonly">
        <tablecol id="ancestors_ancestor" dataattribute="ANCESTOR"/>
        <tablecol id="ancestors_levels" dataattribute="HIERARCHYLEVELS"/>
        <buttongroup id="ancestors_buttons"/>
      </table>
      <table id="moves" label="Moves" relationship="ASSETTRANS" orderby="TRANSDATE desc" inputmode="readonly">
        <tablecol id="moves_fromloc" dataattribute="FROMLOC"/>
        <tablecol id="moves_fromsite" dataattribute="FROMSITE"/>
        <tablecol id="moves_toloc" dataattribute="TOLOC"/>
        <tablecol id="moves_tosite" dataattribute="TOSITE"/>
        <tablecol id="moves_transdate" dataattribute="TRANSDATE"/>
        <tablecol id="moves_enterby" dataattribute="ENTERBY"/>
        <buttongroup id="moves_buttons"/>
      </table>
      <table id="history" label="Status history" relationship="HISTORYSTATUS" orderby="CHANGEDATE desc" inputmode="readonly">
        <tablecol id="history_status" dataattribute="STATUS"/>
        <tablecol id="history_memo" dataattribute="MEMO"/>
        <tablecol id="history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="history_changedate" dataattribute="CHANGEDATE"/>
        <buttongroup id="history_buttons"/>
      </table>
    </tab>
    <tab id="asset_tree" label="Hierarchy">
      <tree id="assettree" label="Assets" mboname="ASSET" keyattr="ASSETNUM" orderby="ASSETNUM" beanclass="com.teldeto.mro.app.asset.bean.AssetTreeBean">
        <treenode><treeattribute dataattribute="ASSETNUM"/><treeattribute dataattribute="DESCRIPTION"/></treenode>
      </tree>
    </tab>
  </tabgroup>
  <dialog id="changestatus" label="Change the status" mboname="ASSETSTATUS" where="1 = 0" beanclass="com.teldeto.mro.app.asset.bean.AssetChangeStatusBean">
    <section id="changestatus_section">
      <combobox id="changestatus_status" dataattribute="STATUS"/>
      <textbox id="changestatus_memo" dataattribute="MEMO"/>
    </section>
  </dialog>
  <dialog id="changeloc" label="Move the asset" mboname="ASSETTRANS" where="1 = 0" beanclass="com.teldeto.mro.app.asset.bean.AssetChangeLocBean">
    <section id="changeloc_section">
      <textbox id="changeloc_fromloc" dataattribute="FROMLOC" inputmode="readonly"/>
      <textbox id="changeloc_tosite" dataattribute="TOSITE"/>
      <textbox id="changeloc_toloc" dataattribute="TOLOC" lookup="valuelist" sourceattribute="LOCATION"/>
    </section>
  </dialog>
  <dialog id="swapasset" label="Swap with another asset" beanclass="com.teldeto.mro.app.asset.bean.AssetSwapBean">
    <section id="swapasset_section">
      <textbox id="swapasset_assetnum1" dataattribute="ASSETNUM1"/>
    </section>
  </dialog>
</presentation>' where APP = 'ASSET';

-- The actions of the applications (more actions), and the administrators' grants of what this file adds.
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('ASSET', 'CHANGESTATUS', 'Change the status'),
  ('ASSET', 'CHANGELOC', 'Move the asset'),
  ('ASSET', 'SWAPASSET', 'Swap with another asset');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY)
select 'APPMENU', s.APP, 100 + s.SYS_SIGOPTIONID, 'OPTION', s.OPTIONNAME, s.DESCRIPTION, 'MAIN' from SYS_SIGOPTION s
where not exists (select 1 from SYS_MAXMENU m where m.MODULEAPP = s.APP and m.KEYVALUE = s.OPTIONNAME) and s.OPTIONNAME <> 'READ';
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', s.APP, s.OPTIONNAME from SYS_SIGOPTION s
where not exists (select 1 from SYS_APPAUTH a where a.GROUPNAME = 'MAXADMIN' and a.APP = s.APP and a.OPTIONNAME = s.OPTIONNAME)
union select 'MAXADMIN', p.APP, 'READ' from SYS_APP p
where not exists (select 1 from SYS_APPAUTH a where a.GROUPNAME = 'MAXADMIN' and a.APP = p.APP and a.OPTIONNAME = 'READ');
