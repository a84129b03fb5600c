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
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.asset.data.FldLocation' where OBJECTNAME = 'ASSET' and FIELDNAME = 'LOCATION';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.asset.data.FldAssetLocsite', SAMEASFIELD = 'LOCSITENUM' where OBJECTNAME = 'ASSET' and FIELDNAME = 'LOCSITE';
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
    when 'PRODUCTCODE' then 'Product code' when 'PRODUCTORDERNO' then 'Product order'
    else TITLE end
  where OBJECTNAME in ('ASSET', 'ASSETCS', 'ASSETANCESTOR', 'ASSETTRANS', 'ASSETSTATUS', 'ASSETCSSTATUS');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('CHILDREN', 'ASSET', 'ASSET', 'PARENT = :ASSETNUM and SITEID = :SITEID', 'Child assets'),
  ('ANCESTORS', 'ASSET', 'ASSETANCESTOR', 'ASSETNUM = :ASSETNUM and SITEID = :SITEID', 'Ancestors of the asset'),
  ('ASSETTRANS', 'ASSET', 'ASSETTRANS', 'ASSETNUM = :ASSETNUM', 'Moves of the asset'),
  ('HISTORYSTATUS', 'ASSET', 'ASSETSTATUS', 'ASSETNUM = :ASSETNUM and SITEID = :SITEID', 'Status history'),
  ('CHILDREN', 'ASSETCS', 'ASSETCS', 'PARENT = :ASSETNUM and SITEID = :SITEID', 'Child draft assets'),
  ('HISTORYSTATUS', 'ASSETCS', 'ASSETCSSTATUS', 'ASSETNUM = :ASSETNUM and SITEID = :SITEID', 'Status history');

-- An asset search (virtual): what is typed in the search dialog; the FldSearch* fields list the values of the
-- assets that the other fields find.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, CLASSNAME, ISPERSISTENT) values
  ('SEARCHASSET', 'An asset search', 'com.teldeto.mro.app.legacy.data.SearchAssetSet', 0);
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SEARCHASSET', 'ASSETNUM', 'Asset', 'UPPER', 30, 0, null),
  ('SEARCHASSET', 'DESCRIPTION', 'Description', 'ALN', 256, 0, null),
  ('SEARCHASSET', 'LOCATION', 'Location', 'UPPER', 30, 0, null),
  ('SEARCHASSET', 'SITEID', 'Site', 'UPPER', 20, 0, null),
  ('SEARCHASSET', 'CUSTNAME', 'Customer name', 'ALN', 256, 0, 'com.teldeto.mro.app.asset.data.util.FldSearchCustname'),
  ('SEARCHASSET', 'LOCSITE', 'Location site', 'ALN', 30, 0, 'com.teldeto.mro.app.asset.data.util.FldSearchLocsite'),
  ('SEARCHASSET', 'ITEMNUM', 'Item', 'UPPER', 30, 0, 'com.teldeto.mro.app.asset.data.util.FldSearchItemnum'),
  ('SEARCHASSET', 'MODELNUM', 'Model', 'UPPER', 30, 0, 'com.teldeto.mro.app.asset.data.util.FldSearchModel'),
  ('SEARCHASSET', 'PRODUCTCODE', 'Product code', 'ALN', 30, 0, 'com.teldeto.mro.app.asset.data.util.FldSearchProductcode'),
  ('SEARCHASSET', 'PRODUCTORDERNO', 'Product order', 'ALN', 30, 0, 'com.teldeto.mro.app.asset.data.util.FldSearchProductorderno');

insert into SYS_CRONTASK (CRONTASKNAME, CLASSNAME, DESCRIPTION) values
  ('QAPERIOD', 'com.teldeto.mro.app.asset.corn.QaperiodCorn', 'Flags the assets whose warranty has ended');
insert into SYS_CRONTASKINSTANCE (CRONTASKNAME, INSTANCENAME, SCHEDULE, DESCRIPTION, ACTIVE) values
  ('QAPERIOD', 'DAILY', '0 0 1 * * ?', 'Every night at one', 1);

update SYS_APP set PRESENTATION = '<presentation id="asset" mboname="ASSET" label="Assets" beanclass="com.teldeto.mro.app.asset.bean.AssetAppBean">
  <tabgroup id="asset_tabs">
    <tab id="asset_list" label="List">
      <table id="results" label="Assets" beanclass="com.teldeto.mro.controller.ResultsBean">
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
        <textbox id="main_locsite" dataattribute="LOCSITE" lookup="valuelist"/>
        <textbox id="main_parent" dataattribute="PARENT" lookup="valuelist" sourceattribute="ASSETNUM"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_assettype" dataattribute="ASSETTYPE"/>
        <textbox id="main_serialnum" dataattribute="SERIALNUM"/>
        <textbox id="main_modelnum" dataattribute="MODELNUM" inputmode="readonly"/>
        <textbox id="main_custnum" dataattribute="CUSTNUM"/>
        <textbox id="main_custname" dataattribute="CUSTNAME"/>
        <textbox id="main_productcode" dataattribute="PRODUCTCODE"/>
        <textbox id="main_productorderno" dataattribute="PRODUCTORDERNO"/>
        <textbox id="main_installdate" dataattribute="INSTALLDATE"/>
        <textbox id="main_warrantyexpdate" dataattribute="WARRANTYEXPDATE"/>
        <checkbox id="main_qaflag" dataattribute="QAFLAG" inputmode="readonly"/>
        <textbox id="main_longitude" dataattribute="LONGITUDE"/>
        <textbox id="main_latitude" dataattribute="LATITUDE"/>
      </section>
      <multiuploadfile id="main_docs" label="Documents" docdir="asset"/>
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
  <dialog id="searchasset" label="Search assets" mboname="SEARCHASSET" beanclass="com.teldeto.mro.app.asset.bean.util.SearchAssetBean">
    <section id="searchasset_section">
      <textbox id="searchasset_assetnum" dataattribute="ASSETNUM"/>
      <textbox id="searchasset_description" dataattribute="DESCRIPTION"/>
      <textbox id="searchasset_location" dataattribute="LOCATION"/>
      <textbox id="searchasset_siteid" dataattribute="SITEID"/>
      <textbox id="searchasset_custname" dataattribute="CUSTNAME" lookup="valuelist"/>
      <textbox id="searchasset_locsite" dataattribute="LOCSITE" lookup="valuelist"/>
      <textbox id="searchasset_itemnum" dataattribute="ITEMNUM" lookup="valuelist"/>
      <textbox id="searchasset_modelnum" dataattribute="MODELNUM" lookup="valuelist"/>
      <textbox id="searchasset_productcode" dataattribute="PRODUCTCODE" lookup="valuelist"/>
      <textbox id="searchasset_productorderno" dataattribute="PRODUCTORDERNO" lookup="valuelist"/>
      <button id="searchasset_search" label="Search" event="searchasset"/>
    </section>
    <table id="searchasset_found" label="Assets found" mboname="ASSET" where="1 = 0" readonly="true" beanclass="com.teldeto.mro.app.asset.bean.util.SearchAssetTbBean">
      <tablecol id="searchasset_found_assetnum" dataattribute="ASSETNUM"/>
      <tablecol id="searchasset_found_description" dataattribute="DESCRIPTION"/>
      <tablecol id="searchasset_found_location" dataattribute="LOCATION"/>
      <tablecol id="searchasset_found_siteid" dataattribute="SITEID"/>
      <tablecol id="searchasset_found_custname" dataattribute="CUSTNAME"/>
      <tablecol id="searchasset_found_modelnum" dataattribute="MODELNUM"/>
      <buttongroup id="searchasset_found_buttons"/>
    </table>
    <tree id="searchasset_tree" label="Pick an asset: the assets found, each over its children" mboname="ASSET" keyattr="ASSETNUM" orderby="ASSETNUM" beanclass="com.teldeto.mro.app.asset.bean.util.SelectAssetTreeBean">
      <treenode><treeattribute dataattribute="ASSETNUM"/><treeattribute dataattribute="DESCRIPTION"/></treenode>
    </tree>
  </dialog>
  <dialog id="swapasset" label="Swap with another asset" beanclass="com.teldeto.mro.app.asset.bean.AssetSwapBean">
    <section id="swapasset_section">
      <textbox id="swapasset_assetnum1" dataattribute="ASSETNUM1"/>
    </section>
  </dialog>
</presentation>' where APP = 'ASSET';

-- Locations and location sites
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.location.data.FldLocHierarchyParent' where OBJECTNAME = 'LOCHIERARCHY' and FIELDNAME = 'PARENT';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.location.data.FldLocsiteNum' where OBJECTNAME = 'LOCSITE' and FIELDNAME = 'LOCSITENUM';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.location.data.FldLocation' where OBJECTNAME = 'LOCATIONS' and FIELDNAME = 'LOCATION';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'LOCATION' then 'Location' when 'DESCRIPTION' then 'Description' when 'TYPE' then 'Type' when 'STATUS' then 'Status'
    when 'LOCSITE' then 'Location site' when 'LOCSITENUM' then 'Location site' when 'ITEMNUM' then 'Item' when 'SITEID' then 'Site'
    when 'ORGID' then 'Organisation' when 'PARENT' then 'Parent' when 'CHILDREN' then 'Has children' when 'ANCESTOR' then 'Ancestor'
    when 'MEMO' then 'Memo' when 'CHANGEBY' then 'Changed by' when 'CHANGEDATE' then 'Changed' else TITLE end
  where OBJECTNAME in ('LOCATIONS', 'LOCHIERARCHY', 'LOCANCESTOR', 'LOCSTATUS', 'LOCSITE');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('LOCHIERARCHY', 'LOCATIONS', 'LOCHIERARCHY', 'LOCATION = :LOCATION and SITEID = :SITEID', 'Place of the location in the tree'),
  ('CHILDREN', 'LOCATIONS', 'LOCHIERARCHY', 'PARENT = :LOCATION and SITEID = :SITEID', 'Child locations'),
  ('ANCESTORS', 'LOCATIONS', 'LOCANCESTOR', 'LOCATION = :LOCATION and SITEID = :SITEID', 'Ancestors of the location'),
  ('ASSETS', 'LOCATIONS', 'ASSET', 'LOCATION = :LOCATION and SITEID = :SITEID', 'Assets at the location'),
  ('SITELOCATIONS', 'LOCATIONS', 'LOCATIONS', 'SITEID = :SITEID', 'Locations of the site'),
  ('HISTORYSTATUS', 'LOCATIONS', 'LOCSTATUS', 'LOCATION = :LOCATION and SITEID = :SITEID', 'Status history'),
  ('SITEHIERARCHY', 'LOCHIERARCHY', 'LOCHIERARCHY', 'SITEID = :SITEID', 'The tree of the site'),
  ('SITEANCESTORS', 'LOCHIERARCHY', 'LOCANCESTOR', 'SITEID = :SITEID', 'Ancestors of the locations of the site');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('location', 'loop', 'Location {0} cannot go under itself or under a location below it.'),
  ('location', 'haschildren', '{0} has children and cannot be deleted.');

update SYS_APP set PRESENTATION = '<presentation id="location" mboname="LOCATIONS" label="Locations" beanclass="com.teldeto.mro.app.location.bean.LocationAppBean">
  <tabgroup id="location_tabs">
    <tab id="location_list" label="List">
      <table id="results" label="Locations" beanclass="com.teldeto.mro.app.location.bean.LocationResultBean">
        <tablecol id="results_location" dataattribute="LOCATION"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_type" dataattribute="TYPE"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_siteid" dataattribute="SITEID"/>
      </table>
    </tab>
    <tab id="location_main" label="Location">
      <section id="main_section">
        <textbox id="main_location" dataattribute="LOCATION"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <combobox id="main_type" dataattribute="TYPE"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_locsite" dataattribute="LOCSITE"/>
        <textbox id="main_siteid" dataattribute="SITEID" inputmode="readonly"/>
      </section>
      <table id="parents" label="Parent" relationship="LOCHIERARCHY" inputmode="readonly" beanclass="com.teldeto.mro.app.location.bean.LocationsParentDataBean">
        <tablecol id="parents_parent" dataattribute="PARENT"/>
        <tablecol id="parents_children" dataattribute="CHILDREN"/>
        <buttongroup id="parents_buttons"/>
      </table>
      <table id="children" label="Children" relationship="CHILDREN" inputmode="readonly" beanclass="com.teldeto.mro.app.location.bean.LocationsChildrenDataBean">
        <tablecol id="children_location" dataattribute="LOCATION"/>
        <tablecol id="children_children" dataattribute="CHILDREN"/>
        <buttongroup id="children_buttons"/>
      </table>
      <table id="ancestors" label="Ancestors" relationship="ANCESTORS" inputmode="readonly">
        <tablecol id="ancestors_ancestor" dataattribute="ANCESTOR"/>
        <buttongroup id="ancestors_buttons"/>
      </table>
      <table id="assets" label="Assets" relationship="ASSETS" inputmode="readonly">
        <tablecol id="assets_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="assets_description" dataattribute="DESCRIPTION"/>
        <tablecol id="assets_status" dataattribute="STATUS"/>
        <buttongroup id="assets_buttons"/>
      </table>
      <table id="history" label="Status history" relationship="HISTORYSTATUS" orderby="CHANGEDATE desc" inputmode="readonly">
        <tablecol id="history_status" dataattribute="STATUS"/>
        <tablecol id="history_memo" dataattribute="MEMO"/>
        <tablecol id="history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="history_changedate" dataattribute="CHANGEDATE"/>
        <buttongroup id="history_buttons"/>
      </table>
    </tab>
    <tab id="location_tree" label="Hierarchy">
      <tree id="loctree" label="Locations" mboname="LOCHIERARCHY" keyattr="LOCATION" orderby="LOCATION" beanclass="com.teldeto.mro.app.location.bean.LocationsTreeBean">
        <treenode><treeattribute dataattribute="LOCATION"/><treeattribute dataattribute="SITEID"/></treenode>
      </tree>
    </tab>
  </tabgroup>
  <dialog id="changeparent" label="Change the parent" mboname="LOCHIERARCHY" where="1 = 0" beanclass="com.teldeto.mro.app.location.bean.LocationChangeParentBean">
    <section id="changeparent_section">
      <textbox id="changeparent_parent" dataattribute="PARENT" lookup="valuelist" sourceattribute="LOCATION"/>
    </section>
  </dialog>
  <dialog id="changestatus" label="Change the status" mboname="LOCSTATUS" where="1 = 0" beanclass="com.teldeto.mro.app.location.bean.LocationChangeStatusBean">
    <section id="changestatus_section">
      <combobox id="changestatus_status" dataattribute="STATUS"/>
      <textbox id="changestatus_memo" dataattribute="MEMO"/>
    </section>
  </dialog>
</presentation>' where APP = 'LOCATION';

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values
  ('LOCSITE', 'Location sites', 'LOCSITE', 'ASSETS', '<presentation id="locsite" mboname="LOCSITE" label="Location sites" beanclass="com.teldeto.mro.app.location.bean.LocsiteAppBean">
  <tabgroup id="locsite_tabs">
    <tab id="locsite_list" label="List">
      <table id="results" label="Location sites" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_locsitenum" dataattribute="LOCSITENUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_parent" dataattribute="PARENT"/>
        <tablecol id="results_siteid" dataattribute="SITEID"/>
      </table>
    </tab>
    <tab id="locsite_main" label="Location site">
      <section id="main_section">
        <textbox id="main_locsitenum" dataattribute="LOCSITENUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_parent" dataattribute="PARENT"/>
        <textbox id="main_siteid" dataattribute="SITEID" inputmode="readonly"/>
      </section>
    </tab>
    <tab id="locsite_tree" label="Tree">
      <tree id="locsitetree" label="Location sites" mboname="LOCSITE" keyattr="LOCSITENUM" orderby="LOCSITENUM" allowdrop="true" beanclass="com.teldeto.mro.app.location.bean.LocsiteTreeBean">
        <treenode><treeattribute dataattribute="LOCSITENUM"/><treeattribute dataattribute="DESCRIPTION"/></treenode>
      </tree>
    </tab>
  </tabgroup>
</presentation>');

-- Classes and their specifications
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.assetcat.data.', case FIELDNAME
    when 'CLASSNUM' then 'FldClassNum' when 'PARENT' then 'FldParent' when 'DESCRIPTION' then 'FldDescription' end)
  where OBJECTNAME = 'CLASSSTRUCTURE' and FIELDNAME in ('CLASSNUM', 'PARENT', 'DESCRIPTION');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.assetcat.data.', case FIELDNAME
    when 'DATATYPE' then 'FldDataType' when 'DOMAINID' then 'FldDomainid' when 'SPECVALUE' then 'FldSpecValue'
    when 'INHERITEDFROM' then 'FldInheritedFrom' end)
  where OBJECTNAME = 'CLASSSPEC' and FIELDNAME in ('DATATYPE', 'DOMAINID', 'SPECVALUE', 'INHERITEDFROM');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'CLASSNUM' then 'Class' when 'DESCRIPTION' then 'Description' when 'PARENT' then 'Parent' when 'HIERARCHYPATH' then 'Path'
    when 'HASCHILDREN' then 'Has children' when 'ORGID' then 'Organisation' when 'ASSETATTRID' then 'Specification'
    when 'DATATYPE' then 'Data type' when 'DOMAINID' then 'Domain' when 'SPECVALUE' then 'Value' when 'INHERITEDFROM' then 'Inherited from'
    else TITLE end
  where OBJECTNAME in ('CLASSSTRUCTURE', 'CLASSSPEC');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('SPECS', 'CLASSSTRUCTURE', 'CLASSSPEC', 'CLASSNUM = :CLASSNUM', 'Specifications of the class'),
  ('CHILDREN', 'CLASSSTRUCTURE', 'CLASSSTRUCTURE', 'PARENT = :CLASSNUM', 'Classes right below'),
  ('DESCENDANTS', 'CLASSSTRUCTURE', 'CLASSSTRUCTURE', 'HIERARCHYPATH like concat(:HIERARCHYPATH, ''/%'')', 'Every class below');

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values
  ('ASSETCAT', 'Classes', 'CLASSSTRUCTURE', 'ASSETS', '<presentation id="assetcat" mboname="CLASSSTRUCTURE" label="Classes">
  <tabgroup id="assetcat_tabs">
    <tab id="assetcat_list" label="List">
      <table id="results" label="Classes" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_classnum" dataattribute="CLASSNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_parent" dataattribute="PARENT"/>
        <tablecol id="results_hierarchypath" dataattribute="HIERARCHYPATH"/>
      </table>
    </tab>
    <tab id="assetcat_main" label="Class">
      <section id="main_section">
        <textbox id="main_classnum" dataattribute="CLASSNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_parent" dataattribute="PARENT"/>
        <textbox id="main_hierarchypath" dataattribute="HIERARCHYPATH" inputmode="readonly"/>
      </section>
      <table id="specs" label="Specifications" relationship="SPECS" orderby="ASSETATTRID">
        <tablecol id="specs_assetattrid" dataattribute="ASSETATTRID"/>
        <tablecol id="specs_description" dataattribute="DESCRIPTION"/>
        <tablecol id="specs_datatype" dataattribute="DATATYPE"/>
        <tablecol id="specs_domainid" dataattribute="DOMAINID"/>
        <tablecol id="specs_specvalue" dataattribute="SPECVALUE"/>
        <tablecol id="specs_inheritedfrom" dataattribute="INHERITEDFROM"/>
        <tabledetails id="specs_details">
          <section id="specs_section">
            <textbox id="specs_edit_assetattrid" dataattribute="ASSETATTRID"/>
            <textbox id="specs_edit_description" dataattribute="DESCRIPTION"/>
            <combobox id="specs_edit_datatype" dataattribute="DATATYPE"/>
            <textbox id="specs_edit_domainid" dataattribute="DOMAINID" lookup="valuelist"/>
            <textbox id="specs_edit_specvalue" dataattribute="SPECVALUE" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="children" label="Classes below" relationship="CHILDREN" inputmode="readonly" beanclass="com.teldeto.mro.app.assetcat.bean.ClassChildrenBean">
        <tablecol id="children_classnum" dataattribute="CLASSNUM"/>
        <tablecol id="children_description" dataattribute="DESCRIPTION"/>
        <buttongroup id="children_buttons"/>
      </table>
    </tab>
    <tab id="assetcat_tree" label="Tree">
      <tree id="classtree" label="Classes" mboname="CLASSSTRUCTURE" keyattr="CLASSNUM" orderby="CLASSNUM" beanclass="com.teldeto.mro.app.assetcat.bean.ClassTreeBean">
        <treenode><treeattribute dataattribute="CLASSNUM"/><treeattribute dataattribute="DESCRIPTION"/></treenode>
      </tree>
    </tab>
  </tabgroup>
</presentation>');

-- Models, and the draft assets (ASSETCS) made of them
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.model.data.FldAssetModel' where OBJECTNAME = 'ASSETMODEL' and FIELDNAME = 'MODELNUM';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'MODELNUM' then 'Model' when 'DESCRIPTION' then 'Description' when 'PARENT' then 'Parent' when 'STATUS' then 'Status'
    when 'ITEMNUM' then 'Item' when 'CLASSNUM' then 'Class' when 'ASSETTYPE' then 'Asset type' when 'QTY' then 'Number of assets'
    when 'SITEID' then 'Site' when 'ORGID' then 'Organisation' when 'MEMO' then 'Memo' when 'CHANGEBY' then 'Changed by'
    when 'CHANGEDATE' then 'Changed' else TITLE end
  where OBJECTNAME in ('ASSETMODEL', 'ASSETMODELSTATUS');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('CHILDREN', 'ASSETMODEL', 'ASSETMODEL', 'PARENT = :MODELNUM', 'Models below'),
  ('CSRECORDS', 'ASSETMODEL', 'ASSETCS', 'MODELNUM = :MODELNUM', 'Draft assets of the model'),
  ('HISTORYSTATUS', 'ASSETMODEL', 'ASSETMODELSTATUS', 'MODELNUM = :MODELNUM', 'Status history');

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values
  ('MODEL', 'Asset models', 'ASSETMODEL', 'ASSETS', '<presentation id="model" mboname="ASSETMODEL" label="Asset models" beanclass="com.teldeto.mro.app.model.bean.AssetModelAppBean">
  <tabgroup id="model_tabs">
    <tab id="model_list" label="List">
      <table id="results" label="Models" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_modelnum" dataattribute="MODELNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_parent" dataattribute="PARENT"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="model_main" label="Model">
      <section id="main_section">
        <textbox id="main_modelnum" dataattribute="MODELNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_parent" dataattribute="PARENT"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_itemnum" dataattribute="ITEMNUM"/>
        <textbox id="main_classnum" dataattribute="CLASSNUM"/>
        <textbox id="main_assettype" dataattribute="ASSETTYPE"/>
      </section>
      <table id="children" label="Models below" relationship="CHILDREN" beanclass="com.teldeto.mro.app.model.bean.AssetModelChildrenBean">
        <tablecol id="children_modelnum" dataattribute="MODELNUM"/>
        <tablecol id="children_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="children_details">
          <section id="children_section">
            <textbox id="children_edit_modelnum" dataattribute="MODELNUM"/>
            <textbox id="children_edit_description" dataattribute="DESCRIPTION"/>
            <textbox id="children_edit_assettype" dataattribute="ASSETTYPE"/>
          </section>
        </tabledetails>
      </table>
      <table id="drafts" label="Draft assets" relationship="CSRECORDS" inputmode="readonly">
        <tablecol id="drafts_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="drafts_parent" dataattribute="PARENT"/>
        <tablecol id="drafts_jzflag" dataattribute="JZFLAG"/>
        <buttongroup id="drafts_buttons"/>
      </table>
      <table id="history" label="Status history" relationship="HISTORYSTATUS" orderby="CHANGEDATE desc" inputmode="readonly">
        <tablecol id="history_status" dataattribute="STATUS"/>
        <tablecol id="history_memo" dataattribute="MEMO"/>
        <tablecol id="history_changedate" dataattribute="CHANGEDATE"/>
        <buttongroup id="history_buttons"/>
      </table>
    </tab>
    <tab id="model_tree" label="Tree">
      <tree id="modeltree" label="Models" mboname="ASSETMODEL" keyattr="MODELNUM" orderby="MODELNUM" beanclass="com.teldeto.mro.app.model.bean.AssetModelTreeBean">
        <treenode><treeattribute dataattribute="MODELNUM"/><treeattribute dataattribute="DESCRIPTION"/></treenode>
      </tree>
    </tab>
  </tabgroup>
  <dialog id="creatasset" label="Make draft assets of the model" beanclass="com.teldeto.mro.app.model.bean.AssetModelCreatAsset">
    <section id="creatasset_section">
      <textbox id="creatasset_qty" dataattribute="QTY"/>
    </section>
  </dialog>
  <dialog id="changestatus" label="Change the status" mboname="ASSETMODELSTATUS" where="1 = 0" beanclass="com.teldeto.mro.app.model.bean.AssetModelChangeStatus">
    <section id="changestatus_section">
      <combobox id="changestatus_status" dataattribute="STATUS"/>
      <textbox id="changestatus_memo" dataattribute="MEMO"/>
    </section>
  </dialog>
</presentation>'),
  ('ASSETCS', 'Draft assets', 'ASSETCS', 'ASSETS', '<presentation id="assetcs" mboname="ASSETCS" label="Draft assets" beanclass="com.teldeto.mro.app.asset.bean.AssetCsAppBean">
  <tabgroup id="assetcs_tabs">
    <tab id="assetcs_list" label="List">
      <table id="results" label="Draft assets" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_modelnum" dataattribute="MODELNUM"/>
        <tablecol id="results_parent" dataattribute="PARENT"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_jzflag" dataattribute="JZFLAG"/>
      </table>
    </tab>
    <tab id="assetcs_main" label="Draft asset">
      <section id="main_section">
        <textbox id="main_assetnum" dataattribute="ASSETNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_parent" dataattribute="PARENT"/>
        <textbox id="main_modelnum" dataattribute="MODELNUM" inputmode="readonly"/>
        <textbox id="main_location" dataattribute="LOCATION"/>
        <textbox id="main_serialnum" dataattribute="SERIALNUM"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <checkbox id="main_jzflag" dataattribute="JZFLAG" inputmode="readonly"/>
      </section>
      <table id="children" label="Children" relationship="CHILDREN" inputmode="readonly" beanclass="com.teldeto.mro.app.asset.bean.AssetCsChildrenBean">
        <tablecol id="children_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="children_description" dataattribute="DESCRIPTION"/>
        <buttongroup id="children_buttons"/>
      </table>
    </tab>
    <tab id="assetcs_tree" label="Hierarchy">
      <tree id="assetcstree" label="Draft assets" mboname="ASSETCS" keyattr="ASSETNUM" orderby="ASSETNUM" beanclass="com.teldeto.mro.app.asset.bean.AssetCsTreeBean">
        <treenode><treeattribute dataattribute="ASSETNUM"/><treeattribute dataattribute="DESCRIPTION"/></treenode>
      </tree>
    </tab>
  </tabgroup>
  <dialog id="changestatus" label="Change the status" mboname="ASSETCSSTATUS" where="1 = 0" beanclass="com.teldeto.mro.app.asset.bean.AssetCsChangeStatusBean">
    <section id="changestatus_section">
      <combobox id="changestatus_status" dataattribute="STATUS"/>
      <textbox id="changestatus_memo" dataattribute="MEMO"/>
    </section>
  </dialog>
</presentation>');

-- Items, their inventory per storeroom and their vendors; storerooms are locations of TYPE STOREROOM
update SYS_FIELD set CLASSNAME = case concat(OBJECTNAME, '.', FIELDNAME)
    when 'SYS_ITEM.ITEMNUM' then 'com.teldeto.mro.app.system.item.data.FldItemnum'
    when 'SYS_ITEM.CLASSNUM' then 'com.teldeto.mro.app.system.item.data.FldClassNum'
    when 'ITEMSPEC.ALNVALUE' then 'com.teldeto.mro.app.system.item.data.FldAlnValue'
    when 'ALTITEM.ALTITEMNUM' then 'com.teldeto.mro.app.system.item.data.FldAltItemnum'
    when 'INVVENDOR.VENDOR' then 'com.teldeto.mro.app.system.item.data.FldInvVendor'
    when 'INVENTORY.LOCATION' then 'com.teldeto.mro.app.system.inventory.data.FldInvLocation' end
  where concat(OBJECTNAME, '.', FIELDNAME) in ('SYS_ITEM.ITEMNUM', 'SYS_ITEM.CLASSNUM', 'ITEMSPEC.ALNVALUE', 'ALTITEM.ALTITEMNUM',
    'INVVENDOR.VENDOR', 'INVENTORY.LOCATION');
update SYS_FIELD set SAMEASTABLE = 'COMPANIES', SAMEASFIELD = 'COMPANY' where OBJECTNAME = 'INVVENDOR' and FIELDNAME = 'VENDOR';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'ITEMNUM' then 'Item' when 'DESCRIPTION' then 'Description' when 'CLASSNUM' then 'Class' when 'STATUS' then 'Status'
    when 'UNIT' then 'Unit' when 'ORGID' then 'Organisation' when 'ASSETATTRID' then 'Specification' when 'DATATYPE' then 'Data type'
    when 'DOMAINID' then 'Domain' when 'ALNVALUE' then 'Value' when 'ALTITEMNUM' then 'Alternative item' when 'LOCATION' then 'Storeroom'
    when 'SITEID' then 'Site' when 'CURBAL' then 'Balance' when 'BINNUM' then 'Bin' when 'VENDOR' then 'Vendor' when 'UNITCOST' then 'Unit cost'
    else TITLE end
  where OBJECTNAME in ('SYS_ITEM', 'ITEMSPEC', 'ALTITEM', 'INVENTORY', 'INVVENDOR');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('SPECS', 'SYS_ITEM', 'ITEMSPEC', 'ITEMNUM = :ITEMNUM', 'Specifications of the item'),
  ('ALTITEMS', 'SYS_ITEM', 'ALTITEM', 'ITEMNUM = :ITEMNUM', 'Alternative items'),
  ('INVENTORY', 'SYS_ITEM', 'INVENTORY', 'ITEMNUM = :ITEMNUM', 'Stock per storeroom'),
  ('VENDORS', 'SYS_ITEM', 'INVVENDOR', 'ITEMNUM = :ITEMNUM', 'Vendors of the item'),
  ('STOREINVENTORY', 'LOCATIONS', 'INVENTORY', 'LOCATION = :LOCATION and SITEID = :SITEID', 'Stock of the storeroom');

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values
  ('ITEM', 'Items', 'SYS_ITEM', 'ASSETS', '<presentation id="item" mboname="SYS_ITEM" label="Items" beanclass="com.teldeto.mro.app.system.item.bean.ItemAppBean">
  <tabgroup id="item_tabs">
    <tab id="item_list" label="List">
      <table id="results" label="Items" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_itemnum" dataattribute="ITEMNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_classnum" dataattribute="CLASSNUM"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="item_main" label="Item">
      <section id="main_section">
        <textbox id="main_itemnum" dataattribute="ITEMNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_classnum" dataattribute="CLASSNUM" lookup="valuelist"/>
        <textbox id="main_unit" dataattribute="UNIT"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
      </section>
      <table id="specs" label="Specifications" relationship="SPECS" orderby="ASSETATTRID" beanclass="com.teldeto.mro.app.system.item.bean.ItemSpecBean">
        <tablecol id="specs_assetattrid" dataattribute="ASSETATTRID"/>
        <tablecol id="specs_datatype" dataattribute="DATATYPE"/>
        <tablecol id="specs_domainid" dataattribute="DOMAINID"/>
        <tablecol id="specs_alnvalue" dataattribute="ALNVALUE"/>
        <tabledetails id="specs_details">
          <section id="specs_section">
            <textbox id="specs_edit_alnvalue" dataattribute="ALNVALUE" lookup="valuelist"/>
          </section>
        </tabledetails>
        <buttongroup id="specs_buttons"/>
      </table>
      <table id="altitems" label="Alternative items" relationship="ALTITEMS">
        <tablecol id="altitems_altitemnum" dataattribute="ALTITEMNUM"/>
        <tabledetails id="altitems_details">
          <section id="altitems_section">
            <textbox id="altitems_edit_altitemnum" dataattribute="ALTITEMNUM"/>
          </section>
        </tabledetails>
      </table>
      <table id="inventory" label="Inventory" relationship="INVENTORY" beanclass="com.teldeto.mro.app.system.item.bean.ItemInventoryDataBean">
        <tablecol id="inventory_location" dataattribute="LOCATION"/>
        <tablecol id="inventory_siteid" dataattribute="SITEID"/>
        <tablecol id="inventory_curbal" dataattribute="CURBAL"/>
        <tablecol id="inventory_binnum" dataattribute="BINNUM"/>
        <tabledetails id="inventory_details">
          <section id="inventory_section">
            <textbox id="inventory_edit_location" dataattribute="LOCATION" lookup="valuelist"/>
            <textbox id="inventory_edit_curbal" dataattribute="CURBAL"/>
            <textbox id="inventory_edit_binnum" dataattribute="BINNUM"/>
          </section>
        </tabledetails>
      </table>
      <table id="vendors" label="Vendors" relationship="VENDORS" beanclass="com.teldeto.mro.app.system.item.bean.InvvendorBean">
        <tablecol id="vendors_vendor" dataattribute="VENDOR"/>
        <tablecol id="vendors_unitcost" dataattribute="UNITCOST"/>
        <tabledetails id="vendors_details">
          <section id="vendors_section">
            <textbox id="vendors_edit_vendor" dataattribute="VENDOR" lookup="vendor"/>
            <textbox id="vendors_edit_unitcost" dataattribute="UNITCOST"/>
          </section>
        </tabledetails>
      </table>
    </tab>
  </tabgroup>
  <dialog id="changestatus" label="Change the status" beanclass="com.teldeto.mro.app.system.item.bean.ItemChangeStatusBean">
    <section id="changestatus_section">
      <textbox id="changestatus_status" dataattribute="STATUS"/>
    </section>
  </dialog>
</presentation>'),
  ('INVENTORY', 'Inventory', 'INVENTORY', 'ASSETS', '<presentation id="inventory" mboname="INVENTORY" label="Inventory">
  <tabgroup id="inventory_tabs">
    <tab id="inventory_list" label="List">
      <table id="results" label="Inventory" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_itemnum" dataattribute="ITEMNUM"/>
        <tablecol id="results_location" dataattribute="LOCATION"/>
        <tablecol id="results_siteid" dataattribute="SITEID"/>
        <tablecol id="results_curbal" dataattribute="CURBAL"/>
      </table>
    </tab>
    <tab id="inventory_main" label="Inventory">
      <section id="main_section">
        <textbox id="main_itemnum" dataattribute="ITEMNUM"/>
        <textbox id="main_location" dataattribute="LOCATION" lookup="valuelist"/>
        <textbox id="main_siteid" dataattribute="SITEID"/>
        <textbox id="main_curbal" dataattribute="CURBAL"/>
        <textbox id="main_binnum" dataattribute="BINNUM"/>
      </section>
    </tab>
  </tabgroup>
</presentation>'),
  ('STOREROOM', 'Storerooms', 'LOCATIONS', 'ASSETS', '<presentation id="storeroom" mboname="LOCATIONS" where="TYPE = ''STOREROOM''" label="Storerooms" beanclass="com.teldeto.mro.app.system.storeroom.bean.StoreroomAppBean">
  <tabgroup id="storeroom_tabs">
    <tab id="storeroom_list" label="List">
      <table id="results" label="Storerooms" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_location" dataattribute="LOCATION"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_siteid" dataattribute="SITEID"/>
      </table>
    </tab>
    <tab id="storeroom_main" label="Storeroom">
      <section id="main_section">
        <textbox id="main_location" dataattribute="LOCATION"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_type" dataattribute="TYPE" inputmode="readonly"/>
        <textbox id="main_siteid" dataattribute="SITEID" inputmode="readonly"/>
      </section>
      <table id="stock" label="Stock" relationship="STOREINVENTORY" inputmode="readonly">
        <tablecol id="stock_itemnum" dataattribute="ITEMNUM"/>
        <tablecol id="stock_curbal" dataattribute="CURBAL"/>
        <tablecol id="stock_binnum" dataattribute="BINNUM"/>
        <buttongroup id="stock_buttons"/>
      </table>
    </tab>
  </tabgroup>
</presentation>');

-- Equipment (the assets of the site seen by EquipAppBean) and the map (map.jsp over GisServlet)
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE, PRESENTATION) values
  ('EQUIPMENTS', 'Equipment', 'ASSET', 'ASSETS', '<presentation id="equipments" mboname="ASSET" label="Equipment" beanclass="com.teldeto.mro.app.equipments.bean.EquipAppBean">
  <tabgroup id="equipments_tabs">
    <tab id="equipments_list" label="List">
      <table id="results" label="Equipment" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_location" dataattribute="LOCATION"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_siteid" dataattribute="SITEID"/>
      </table>
    </tab>
    <tab id="equipments_main" label="Equipment">
      <section id="main_section">
        <textbox id="main_assetnum" dataattribute="ASSETNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_location" dataattribute="LOCATION"/>
        <textbox id="main_parent" dataattribute="PARENT" lookup="valuelist" sourceattribute="ASSETNUM"/>
        <textbox id="main_serialnum" dataattribute="SERIALNUM"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_siteid" dataattribute="SITEID" inputmode="readonly"/>
      </section>
    </tab>
  </tabgroup>
</presentation>'),
  ('GIS', 'Map', 'ASSET', 'ASSETS', '<presentation id="gis" mboname="ASSET" label="Map">
  <iframe id="gis_map" label="Asset map" src="map.jsp" height="700"/>
</presentation>');

-- The actions of the applications (more actions), and the administrators' grants of what this file adds.
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('ASSET', 'CHANGESTATUS', 'Change the status'),
  ('ASSET', 'CHANGELOC', 'Move the asset'),
  ('ASSET', 'SWAPASSET', 'Swap with another asset'),
  ('ASSET', 'SEARCHASSET', 'Search assets'),
  ('LOCATION', 'CHANGEPARENT', 'Change the parent'),
  ('LOCATION', 'CHANGESTATUS', 'Change the status'),
  ('MODEL', 'CREATASSET', 'Make draft assets'),
  ('MODEL', 'CHANGESTATUS', 'Change the status'),
  ('ASSETCS', 'STATUS', 'Change the status'),
  ('ASSETCS', 'CREATEJZ', 'Make assets of the draft'),
  ('ITEM', 'CHANGESTATUS', 'Change the status');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select a.APP, o.OPTIONNAME, o.DESCRIPTION from SYS_APP a
cross join (select 'INSERT' OPTIONNAME, 'New record' DESCRIPTION union all select 'SAVE', 'Save' union all select 'DELETE', 'Delete record'
  union all select 'DUPLICATE', 'Duplicate record' union all select 'PREVIOUS', 'Previous record' union all select 'NEXT', 'Next record'
  union all select 'CLEAR', 'Clear changes') o
where a.APP in ('LOCSITE', 'ASSETCAT', 'MODEL', 'ASSETCS', 'ITEM', 'INVENTORY', 'STOREROOM', 'EQUIPMENTS');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case s.OPTIONNAME when 'DUPLICATE' then 'APPMENU' else 'APPTOOL' end, s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30 when 'PREVIOUS' then 40 when 'NEXT' then 50 else 60 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('DELETE', 'PREVIOUS', 'NEXT') then 'MAIN' end
from SYS_SIGOPTION s where s.APP in ('LOCSITE', 'ASSETCAT', 'MODEL', 'ASSETCS', 'ITEM', 'INVENTORY', 'STOREROOM', 'EQUIPMENTS')
  and s.OPTIONNAME in ('INSERT', 'SAVE', 'DELETE', 'DUPLICATE', 'PREVIOUS', 'NEXT', 'CLEAR');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY)
select 'APPMENU', s.APP, 100 + s.SYS_SIGOPTIONID, 'OPTION', s.OPTIONNAME, s.DESCRIPTION,
  case when s.OPTIONNAME = 'SEARCHASSET' then null else 'MAIN' end from SYS_SIGOPTION s
where not exists (select 1 from SYS_MAXMENU m where m.MODULEAPP = s.APP and m.KEYVALUE = s.OPTIONNAME) and s.OPTIONNAME <> 'READ';
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', s.APP, s.OPTIONNAME from SYS_SIGOPTION s
where not exists (select 1 from SYS_APPAUTH a where a.GROUPNAME = 'MAXADMIN' and a.APP = s.APP and a.OPTIONNAME = s.OPTIONNAME)
union select 'MAXADMIN', p.APP, 'READ' from SYS_APP p
where not exists (select 1 from SYS_APPAUTH a where a.GROUPNAME = 'MAXADMIN' and a.APP = p.APP and a.OPTIONNAME = 'READ');
