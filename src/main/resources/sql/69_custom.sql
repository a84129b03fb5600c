-- Metadata and pages of CUSTINFO (customers), APPSERV (service requests), FAULTMNG (fault codes), FREPAIR (repairs),
-- LEGACY (the case library), IMPIFACE (import interfaces) and TASKORDER (work orders), in the module SERVICE.
insert into SYS_MODULE (MODULE, DESCRIPTION, POSITION) values ('SERVICE', 'Service and maintenance', 20);
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values
  ('CUSTINFO', 'Customers', 'CUSTINFO', 'SERVICE'),
  ('APPSERV', 'Service requests', 'APPSERV', 'SERVICE'),
  ('FAULTMNG', 'Fault codes', 'FAULTTMN', 'SERVICE'),
  ('FREPAIR', 'Repairs', 'FREPAIR', 'SERVICE'),
  ('LEGACY', 'Case library', 'LEGACY', 'SERVICE'),
  ('IMPIFACE', 'Import interfaces', 'IMPIFACE', 'SYSTEM'),
  ('TASKORDER', 'Work orders', 'TASKORDER', 'SERVICE');

-- Customers: a status change (CustInfo.changestatus) keeps its history; a contact change keeps the contacts.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.custom.custinfo.data.CustInfoSet' where OBJECTNAME = 'CUSTINFO';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.custom.custinfo.data.', case concat(OBJECTNAME, '.', FIELDNAME)
    when 'CUSTINFO.CUSTNUM' then 'FldCustnum' when 'CUSTINFO.STATUS' then 'FldChangeStatus'
    when 'CUSTASSET.ASSETNUM' then 'FldCustAssetNum' when 'CUSTASSET.LOCSITE' then 'FldAssetLocsite' end)
  where concat(OBJECTNAME, '.', FIELDNAME) in ('CUSTINFO.CUSTNUM', 'CUSTINFO.STATUS', 'CUSTASSET.ASSETNUM', 'CUSTASSET.LOCSITE');
update SYS_FIELD set FIELDTYPE = 'UPPER' where FIELDNAME in ('CUSTNUM', 'LOCSITE', 'ASSETNUM')
  and OBJECTNAME in ('CUSTINFO', 'CUSTINFOSTATUS', 'CUSTCONTACT', 'CUSTLOCSITE', 'CUSTASSET');
update SYS_FIELD set DOMAINID = 'CUSTSTATUS' where OBJECTNAME in ('CUSTINFO', 'CUSTINFOSTATUS') and FIELDNAME = 'STATUS';
update SYS_FIELD set SAMEASTABLE = 'LOCSITE', SAMEASFIELD = 'LOCSITENUM' where OBJECTNAME = 'CUSTLOCSITE' and FIELDNAME = 'LOCSITE';
update SYS_FIELD set SAMEASTABLE = 'CUSTINFO', SAMEASFIELD = 'CUSTNUM' where OBJECTNAME in ('ASSET', 'ASSETCS') and FIELDNAME = 'CUSTNUM';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'CUSTNUM' then 'Customer' when 'CUSTNAME' then 'Name' when 'STATUS' then 'Status' when 'STATUSDATE' then 'Status date'
    when 'CONTACT' then 'Contact' when 'PHONE' then 'Phone' when 'ADDRESS' then 'Address' when 'MEMO' then 'Memo'
    when 'CHANGEBY' then 'Changed by' when 'CHANGEDATE' then 'Changed' when 'LOCSITE' then 'Location site'
    when 'DESCRIPTION' then 'Description' when 'ASSETNUM' then 'Asset' else TITLE end
  where OBJECTNAME in ('CUSTINFO', 'CUSTINFOSTATUS', 'CUSTCONTACT', 'CUSTLOCSITE', 'CUSTASSET');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('HISTORYSTATUS', 'CUSTINFO', 'CUSTINFOSTATUS', 'CUSTNUM = :CUSTNUM', 'Status history'),
  ('CONTACTS', 'CUSTINFO', 'CUSTCONTACT', 'CUSTNUM = :CUSTNUM', 'Contacts of the customer'),
  ('LOCSITES', 'CUSTINFO', 'CUSTLOCSITE', 'CUSTNUM = :CUSTNUM', 'Location sites of the customer'),
  ('ASSETS', 'CUSTINFO', 'CUSTASSET', 'CUSTNUM = :CUSTNUM', 'Assets of the customer');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('CUSTSTATUS', 'SYNONYM', 'UPPER', 20, 'Statuses of a customer');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('CUSTSTATUS', 'ACTIVE', 'ACTIVE', 'Active', 1), ('CUSTSTATUS', 'INACTIVE', 'INACTIVE', 'Inactive', 2);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('custinfo', 'exists', 'Customer {0} already exists.'),
  ('custinfo', 'hasassets', 'Customer {0} has assets and cannot be deleted.');

update SYS_APP set PRESENTATION = '<presentation id="custinfo" mboname="CUSTINFO" label="Customers" beanclass="com.teldeto.mro.app.custom.custinfo.bean.CustinfoAppBean">
  <tabgroup id="custinfo_tabs">
    <tab id="custinfo_list" label="List">
      <table id="results" label="Customers" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_custnum" dataattribute="CUSTNUM"/>
        <tablecol id="results_custname" dataattribute="CUSTNAME"/>
        <tablecol id="results_contact" dataattribute="CONTACT"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="custinfo_main" label="Customer">
      <section id="main_section">
        <textbox id="main_custnum" dataattribute="CUSTNUM"/>
        <textbox id="main_custname" dataattribute="CUSTNAME"/>
        <textbox id="main_address" dataattribute="ADDRESS"/>
        <textbox id="main_contact" dataattribute="CONTACT" inputmode="readonly"/>
        <textbox id="main_phone" dataattribute="PHONE" inputmode="readonly"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_statusdate" dataattribute="STATUSDATE" inputmode="readonly"/>
      </section>
      <table id="locsites" label="Location sites" relationship="LOCSITES" beanclass="com.teldeto.mro.app.custom.custinfo.bean.CustinfoLocsiteBean">
        <tablecol id="locsites_locsite" dataattribute="LOCSITE"/>
        <tablecol id="locsites_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="locsites_details">
          <section id="locsites_section">
            <textbox id="locsites_edit_locsite" dataattribute="LOCSITE" lookup="valuelist" sourceattribute="LOCSITENUM"/>
            <textbox id="locsites_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="assets" label="Assets" relationship="ASSETS">
        <tablecol id="assets_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="assets_locsite" dataattribute="LOCSITE"/>
        <tabledetails id="assets_details">
          <section id="assets_section">
            <textbox id="assets_edit_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
            <textbox id="assets_edit_locsite" dataattribute="LOCSITE" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="contacts" label="Contacts" relationship="CONTACTS" orderby="CHANGEDATE desc" readonly="true">
        <tablecol id="contacts_contact" dataattribute="CONTACT"/>
        <tablecol id="contacts_phone" dataattribute="PHONE"/>
        <tablecol id="contacts_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="contacts_changedate" dataattribute="CHANGEDATE"/>
      </table>
      <table id="history" label="Status history" relationship="HISTORYSTATUS" orderby="CHANGEDATE desc" readonly="true">
        <tablecol id="history_status" dataattribute="STATUS"/>
        <tablecol id="history_memo" dataattribute="MEMO"/>
        <tablecol id="history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="history_changedate" dataattribute="CHANGEDATE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="changestatus" label="Change the status" mboname="CUSTINFOSTATUS" where="1 = 0" beanclass="com.teldeto.mro.app.custom.custinfo.bean.CustInfoChangeStatusBean">
    <section id="changestatus_section">
      <combobox id="changestatus_status" dataattribute="STATUS"/>
      <textbox id="changestatus_changedate" dataattribute="CHANGEDATE" label="From"/>
      <textbox id="changestatus_memo" dataattribute="MEMO"/>
    </section>
  </dialog>
  <dialog id="changecontact" label="Change the contact" beanclass="com.teldeto.mro.app.custom.custinfo.bean.ChangeContactBean">
    <section id="changecontact_section">
      <textbox id="changecontact_contact" dataattribute="CONTACT" label="Contact"/>
      <textbox id="changecontact_phone" dataattribute="PHONE" label="Phone"/>
    </section>
  </dialog>
</presentation>' where APP = 'CUSTINFO';

-- Service requests: the asset given to a request joins its assets; a status change keeps its history (61_appserv.sql).
update SYS_FIELD set AUTOKEYNAME = 'APPSERVNUM' where OBJECTNAME = 'APPSERV' and FIELDNAME = 'APPSERVNUM';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.custom.appserv.data.FldAssetnum' where OBJECTNAME = 'APPSERVASSET' and FIELDNAME = 'ASSETNUM';
update SYS_FIELD set SAMEASTABLE = 'ASSET', SAMEASFIELD = 'ASSETNUM' where OBJECTNAME in ('APPSERV', 'APPSERVASSET') and FIELDNAME = 'ASSETNUM';
update SYS_FIELD set SAMEASTABLE = 'SYS_PERSON', SAMEASFIELD = 'PERSONID' where OBJECTNAME = 'APPSERV' and FIELDNAME = 'ORDERSPEOPLE';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('APPSERV', 'APPSERVASSET') and FIELDNAME in ('APPSERVNUM', 'ASSETNUM');
update SYS_FIELD set DOMAINID = 'APPSERVSTATUS' where OBJECTNAME = 'APPSERVSTATUS' and FIELDNAME = 'STATUS';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'APPSERVNUM' then 'Service request' when 'DESCRIPTION' then 'Description' when 'STATUS' then 'Status'
    when 'ASSETNUM' then 'Asset' when 'ORDERSPEOPLE' then 'Ordered by' when 'ORDERSTIME' then 'Ordered' when 'SITEID' then 'Site'
    when 'ORGID' then 'Organisation' when 'MEMO' then 'Memo' when 'CHANGEBY' then 'Changed by' when 'CHANGEDATE' then 'Changed' else TITLE end
  where OBJECTNAME in ('APPSERV', 'APPSERVSTATUS', 'APPSERVASSET');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('ASSETS', 'APPSERV', 'APPSERVASSET', 'APPSERVNUM = :APPSERVNUM', 'Assets of the service request');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('appserv', 'closed', 'Service request {0} is closed: its assets stay as they are.'),
  ('appserv', 'nodelete', 'Service request {0} is no longer new and cannot be deleted.'),
  ('appserv', 'future', 'The order time {0} is still to come.');

update SYS_APP set PRESENTATION = '<presentation id="appserv" mboname="APPSERV" label="Service requests" beanclass="com.teldeto.mro.app.custom.appserv.bean.AppServAppBean">
  <tabgroup id="appserv_tabs">
    <tab id="appserv_list" label="List">
      <table id="results" label="Service requests" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_appservnum" dataattribute="APPSERVNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="results_orderspeople" dataattribute="ORDERSPEOPLE"/>
        <tablecol id="results_orderstime" dataattribute="ORDERSTIME"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="appserv_main" label="Service request">
      <section id="main_section">
        <textbox id="main_appservnum" dataattribute="APPSERVNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
        <textbox id="main_orderspeople" dataattribute="ORDERSPEOPLE" lookup="valuelist"/>
        <textbox id="main_orderstime" dataattribute="ORDERSTIME"/>
        <textbox id="main_status" dataattribute="STATUS"/>
        <textbox id="main_siteid" dataattribute="SITEID" inputmode="readonly"/>
      </section>
      <table id="assets" label="Assets" relationship="ASSETS" beanclass="com.teldeto.mro.app.custom.appserv.bean.AppServAssetBean">
        <tablecol id="assets_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="assets_memo" dataattribute="MEMO"/>
        <tabledetails id="assets_details">
          <section id="assets_section">
            <textbox id="assets_edit_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
            <textbox id="assets_edit_memo" dataattribute="MEMO"/>
          </section>
        </tabledetails>
      </table>
      <table id="history" label="Status history" relationship="HISTORYSTATUS" orderby="CHANGEDATE desc" readonly="true">
        <tablecol id="history_status" dataattribute="STATUS"/>
        <tablecol id="history_memo" dataattribute="MEMO"/>
        <tablecol id="history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="history_changedate" dataattribute="CHANGEDATE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="changestatus" label="Change the status" mboname="APPSERVSTATUS" where="1 = 0" beanclass="com.teldeto.mro.app.custom.appserv.bean.AppServChangeStatusBean">
    <section id="changestatus_section">
      <combobox id="changestatus_status" dataattribute="STATUS"/>
      <textbox id="changestatus_memo" dataattribute="MEMO"/>
    </section>
  </dialog>
</presentation>' where APP = 'APPSERV';

-- Fault codes of an asset, their causes, the remedies of a cause and the assets a cause hit; a code that a
-- work order's fault report uses is not deleted.
update SYS_TABLE set CLASSNAME = case OBJECTNAME
    when 'FAULTTMN' then 'com.teldeto.mro.app.faultmng.data.FaultTmnSet' when 'FAULTCAUSE' then 'com.teldeto.mro.app.faultmng.data.FaultCauseSet' end
  where OBJECTNAME in ('FAULTTMN', 'FAULTCAUSE');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.faultmng.data.', case FIELDNAME
    when 'FAULTCODE' then 'FldFaultCode' when 'FAILUREUNITNUM' then 'FldFailureunitnum' end)
  where OBJECTNAME = 'FAULTTMN' and FIELDNAME in ('FAULTCODE', 'FAILUREUNITNUM');
update SYS_FIELD set SAMEASTABLE = 'ASSET', SAMEASFIELD = 'ASSETNUM' where OBJECTNAME in ('FAULTTMN', 'FAULTASSET') and FIELDNAME = 'ASSETNUM';
update SYS_FIELD set SAMEASFIELD = 'ASSETNUM' where OBJECTNAME = 'FAULTTMN' and FIELDNAME = 'FAILUREUNITNUM';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('FAULTTMN', 'FAULTCAUSE', 'FAULTREMEDY', 'FAULTASSET')
  and FIELDNAME in ('FAULTCODE', 'CAUSECODE', 'REMEDYCODE', 'ASSETNUM', 'FAILUREUNITNUM', 'STATUS');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'FAULTCODE' then 'Fault code' when 'DESCRIPTION' then 'Description' when 'ASSETNUM' then 'Asset'
    when 'FAILUREUNITNUM' then 'Failing part' when 'STATUS' then 'Status' when 'CAUSECODE' then 'Cause'
    when 'REMEDYCODE' then 'Remedy' when 'FAULTDATE' then 'Hit on' when 'SITEID' then 'Site' when 'ORGID' then 'Organisation' else TITLE end
  where OBJECTNAME in ('FAULTTMN', 'FAULTCAUSE', 'FAULTREMEDY', 'FAULTASSET');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('CAUSES', 'FAULTTMN', 'FAULTCAUSE', 'FAULTCODE = :FAULTCODE', 'Causes of the fault'),
  ('REMEDIES', 'FAULTCAUSE', 'FAULTREMEDY', 'FAULTCODE = :FAULTCODE and CAUSECODE = :CAUSECODE', 'Remedies of the cause'),
  ('ASSETS', 'FAULTCAUSE', 'FAULTASSET', 'FAULTCODE = :FAULTCODE and CAUSECODE = :CAUSECODE', 'Assets the cause hit');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('faultmng', 'exists', 'Fault code {0} already exists.'),
  ('faultmng', 'inuse', 'Fault code {0} is in use by a work order and cannot be deleted.'),
  ('faultmng', 'notpart', '{0} is neither asset {1} nor a part of it.');

update SYS_APP set PRESENTATION = '<presentation id="faultmng" mboname="FAULTTMN" label="Fault codes" beanclass="com.teldeto.mro.app.faultmng.bean.FaultmngAppBean">
  <tabgroup id="faultmng_tabs">
    <tab id="faultmng_list" label="List">
      <table id="results" label="Fault codes" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_faultcode" dataattribute="FAULTCODE"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="results_failureunitnum" dataattribute="FAILUREUNITNUM"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="faultmng_main" label="Fault code">
      <section id="main_section">
        <textbox id="main_faultcode" dataattribute="FAULTCODE"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
        <textbox id="main_failureunitnum" dataattribute="FAILUREUNITNUM" lookup="valuelist"/>
        <textbox id="main_status" dataattribute="STATUS"/>
      </section>
      <table id="causes" label="Causes" relationship="CAUSES" beanclass="com.teldeto.mro.app.faultmng.bean.FaultcauseBean">
        <tablecol id="causes_causecode" dataattribute="CAUSECODE"/>
        <tablecol id="causes_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="causes_details">
          <section id="causes_section">
            <textbox id="causes_edit_causecode" dataattribute="CAUSECODE"/>
            <textbox id="causes_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="remedies" label="Remedies of the cause" datasrc="causes" relationship="REMEDIES" beanclass="com.teldeto.mro.app.faultmng.bean.FaultRemedyBean">
        <tablecol id="remedies_remedycode" dataattribute="REMEDYCODE"/>
        <tablecol id="remedies_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="remedies_details">
          <section id="remedies_section">
            <textbox id="remedies_edit_remedycode" dataattribute="REMEDYCODE"/>
            <textbox id="remedies_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="hits" label="Assets the cause hit" datasrc="causes" relationship="ASSETS" beanclass="com.teldeto.mro.app.faultmng.bean.FaultAssetBean">
        <tablecol id="hits_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="hits_faultdate" dataattribute="FAULTDATE"/>
        <tabledetails id="hits_details">
          <section id="hits_section">
            <textbox id="hits_edit_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
            <textbox id="hits_edit_faultdate" dataattribute="FAULTDATE"/>
          </section>
        </tabledetails>
      </table>
    </tab>
  </tabgroup>
</presentation>' where APP = 'FAULTMNG';

-- Repairs: sending the asset to repair (MOVEFR) moves it, with its children, to the repair location and keeps
-- where it was; returning it (RETURNFR) moves it back under its parent.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.frepair.data.FrepairSet' where OBJECTNAME = 'FREPAIR';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.frepair.data.', case FIELDNAME
    when 'ASSETNUM' then 'FldAssetNum' when 'STATUS' then 'FldStatus' end)
  where OBJECTNAME = 'FREPAIR' and FIELDNAME in ('ASSETNUM', 'STATUS');
update SYS_FIELD set AUTOKEYNAME = 'FREPAIRNUM' where OBJECTNAME = 'FREPAIR' and FIELDNAME = 'FREPAIRNUM';
update SYS_FIELD set SAMEASTABLE = 'ASSET', SAMEASFIELD = 'ASSETNUM' where OBJECTNAME = 'FREPAIR' and FIELDNAME = 'ASSETNUM';
update SYS_FIELD set SAMEASTABLE = 'LOCATIONS', SAMEASFIELD = 'LOCATION' where OBJECTNAME = 'FREPAIR' and FIELDNAME = 'REPAIRLOC';
update SYS_FIELD set DOMAINID = 'FREPAIRSTATUS' where OBJECTNAME in ('FREPAIR', 'FREPAIRSTATUS') and FIELDNAME = 'STATUS';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'FREPAIR' and FIELDNAME in ('ASSETNUM', 'REPAIRLOC', 'REPAIRSITE');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'FREPAIRNUM' then 'Repair' when 'DESCRIPTION' then 'Description' when 'ASSETNUM' then 'Asset' when 'STATUS' then 'Status'
    when 'STATUSDATE' then 'Status date' when 'REPAIRLOC' then 'Repair location' when 'REPAIRSITE' then 'Repair site'
    when 'FROMLOC' then 'Sent from location' when 'FROMSITE' then 'Sent from site' when 'FROMPARENT' then 'Parent before'
    when 'SENDDATE' then 'Sent' when 'RETURNDATE' then 'Returned' when 'MEMO' then 'Memo' when 'CHANGEBY' then 'Changed by'
    when 'CHANGEDATE' then 'Changed' when 'SITEID' then 'Site' when 'ORGID' then 'Organisation' else TITLE end
  where OBJECTNAME in ('FREPAIR', 'FREPAIRSTATUS');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('HISTORYSTATUS', 'FREPAIR', 'FREPAIRSTATUS', 'FREPAIRNUM = :FREPAIRNUM', 'Status history'),
  ('ASSET', 'FREPAIR', 'ASSET', 'ASSETNUM = :ASSETNUM', 'The asset repaired'),
  ('ASSETTRANS', 'FREPAIR', 'ASSETTRANS', 'ASSETNUM = :ASSETNUM', 'Moves of the asset');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('FREPAIRSTATUS', 'SYNONYM', 'UPPER', 20, 'Statuses of a repair');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('FREPAIRSTATUS', 'NEW', 'NEW', 'New', 1), ('FREPAIRSTATUS', 'SENT', 'SENT', 'At repair', 2),
  ('FREPAIRSTATUS', 'RETURNED', 'RETURNED', 'Returned', 3), ('FREPAIRSTATUS', 'CLOSE', 'CLOSE', 'Closed', 4);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('frepair', 'moved', 'Asset {0} is at repair already.'),
  ('frepair', 'notmoved', 'Asset {0} is not at repair.'),
  ('frepair', 'atrepair', 'Asset {0} is at repair under another repair record.'),
  ('frepair', 'badstatus', 'A repair cannot take the status {0}: it is new only once, and a closed repair stays closed.'),
  ('frepair', 'nodelete', 'Repair {0} cannot be deleted while its asset is at repair.');

update SYS_APP set PRESENTATION = '<presentation id="frepair" mboname="FREPAIR" label="Repairs" beanclass="com.teldeto.mro.app.frepair.bean.FrepairAppBean">
  <tabgroup id="frepair_tabs">
    <tab id="frepair_list" label="List">
      <table id="results" label="Repairs" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_frepairnum" dataattribute="FREPAIRNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="results_repairloc" dataattribute="REPAIRLOC"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="frepair_main" label="Repair">
      <section id="main_section">
        <textbox id="main_frepairnum" dataattribute="FREPAIRNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
        <textbox id="main_repairsite" dataattribute="REPAIRSITE"/>
        <textbox id="main_repairloc" dataattribute="REPAIRLOC" lookup="valuelist"/>
        <textbox id="main_status" dataattribute="STATUS"/>
        <textbox id="main_fromloc" dataattribute="FROMLOC" inputmode="readonly"/>
        <textbox id="main_fromsite" dataattribute="FROMSITE" inputmode="readonly"/>
        <textbox id="main_fromparent" dataattribute="FROMPARENT" inputmode="readonly"/>
        <textbox id="main_senddate" dataattribute="SENDDATE" inputmode="readonly"/>
        <textbox id="main_returndate" dataattribute="RETURNDATE" inputmode="readonly"/>
      </section>
      <table id="moves" label="Moves of the asset" relationship="ASSETTRANS" orderby="ASSETTRANSID desc" readonly="true">
        <tablecol id="moves_fromloc" dataattribute="FROMLOC"/>
        <tablecol id="moves_toloc" dataattribute="TOLOC"/>
        <tablecol id="moves_tosite" dataattribute="TOSITE"/>
        <tablecol id="moves_transdate" dataattribute="TRANSDATE"/>
      </table>
      <table id="history" label="Status history" relationship="HISTORYSTATUS" orderby="CHANGEDATE, FREPAIRSTATUSID" readonly="true">
        <tablecol id="history_status" dataattribute="STATUS"/>
        <tablecol id="history_memo" dataattribute="MEMO"/>
        <tablecol id="history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="history_changedate" dataattribute="CHANGEDATE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="status" label="Change the status" beanclass="com.teldeto.mro.app.frepair.bean.FrChangeStatusBean">
    <section id="status_section">
      <textbox id="status_status" dataattribute="STATUS" label="Status"/>
      <textbox id="status_memo" dataattribute="MEMO" label="Memo"/>
    </section>
  </dialog>
</presentation>' where APP = 'FREPAIR';

-- The case library: the author alone changes or deletes a case, and an approved case stays as it is. The assets
-- of a case are picked in the dialog of its assets' New row; MULTIASSET (the assets picked there) is virtual.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, ISPERSISTENT, PRIMARYKEYCOLNAME, CLASSNAME) values
  ('MULTIASSET', 'Assets picked', 0, 'MULTIASSETID', 'com.teldeto.mro.app.legacy.data.MultiAssetSet');
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT) values
  ('MULTIASSET', 'MULTIASSETID', 'Id', 'BIGINT', 19, 0),
  ('MULTIASSET', 'ASSETNUM', 'Asset', 'UPPER', 30, 0),
  ('MULTIASSET', 'DESCRIPTION', 'Description', 'ALN', 256, 0);
update SYS_TABLE set CLASSNAME = case OBJECTNAME
    when 'LEGACY' then 'com.teldeto.mro.app.legacy.data.LegacySet' when 'LEGACYASSET' then 'com.teldeto.mro.app.legacy.data.LegacyAssetSet' end
  where OBJECTNAME in ('LEGACY', 'LEGACYASSET');
update SYS_FIELD set AUTOKEYNAME = 'LEGACYNUM' where OBJECTNAME = 'LEGACY' and FIELDNAME = 'LEGACYNUM';
update SYS_FIELD set DOMAINID = 'LEGACYSTATUS' where OBJECTNAME = 'LEGACY' and FIELDNAME = 'STATUS';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'LEGACYNUM' then 'Case' when 'DESCRIPTION' then 'Description' when 'SOLUTION' then 'Solution' when 'AUTHOR' then 'Author'
    when 'CREATEDATE' then 'Written' when 'STATUS' then 'Status' when 'ASSETNUM' then 'Asset' when 'SITEID' then 'Site'
    when 'ORGID' then 'Organisation' else TITLE end
  where OBJECTNAME in ('LEGACY', 'LEGACYASSET');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('ASSETS', 'LEGACY', 'LEGACYASSET', 'LEGACYNUM = :LEGACYNUM', 'Assets of the case');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('LEGACYSTATUS', 'SYNONYM', 'UPPER', 20, 'Statuses of a case');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('LEGACYSTATUS', 'DRAFT', 'DRAFT', 'Draft', 1), ('LEGACYSTATUS', 'APPR', 'APPR', 'Approved', 2);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('legacy', 'notauthor', 'Case {0} is changed by its author {1} alone.'),
  ('legacy', 'approved', 'Case {0} is approved and stays as it is.');

update SYS_APP set PRESENTATION = '<presentation id="legacy" mboname="LEGACY" label="Case library" beanclass="com.teldeto.mro.app.legacy.bean.LegacyLibAppBean">
  <tabgroup id="legacy_tabs">
    <tab id="legacy_list" label="List">
      <table id="results" label="Cases" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_legacynum" dataattribute="LEGACYNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_author" dataattribute="AUTHOR"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="legacy_main" label="Case">
      <section id="main_section">
        <textbox id="main_legacynum" dataattribute="LEGACYNUM" inputmode="readonly"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <multilinetextbox id="main_solution" dataattribute="SOLUTION"/>
        <textbox id="main_author" dataattribute="AUTHOR" inputmode="readonly"/>
        <textbox id="main_createdate" dataattribute="CREATEDATE" inputmode="readonly"/>
        <combobox id="main_status" dataattribute="STATUS"/>
      </section>
      <table id="assets" label="Assets of the case" relationship="ASSETS" beanclass="com.teldeto.mro.app.legacy.bean.LegacyAssetBean">
        <tablecol id="assets_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="assets_description" dataattribute="DESCRIPTION"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="selectasset" label="Pick the assets of the case" mboname="ASSET" beanclass="com.teldeto.mro.app.legacy.bean.AssetListBean">
    <table id="selectasset_assets" label="Assets: Pick picks or unpicks one" readonly="true">
      <tablecol id="selectasset_assetnum" dataattribute="ASSETNUM"/>
      <tablecol id="selectasset_description" dataattribute="DESCRIPTION"/>
      <tablecol id="selectasset_location" dataattribute="LOCATION"/>
      <tablecol id="selectasset_pick" label="Pick" event="toggledeleterow"/>
    </table>
    <table id="selectasset_picked" label="Assets picked" mboname="MULTIASSET" readonly="true">
      <tablecol id="selectasset_picked_assetnum" dataattribute="ASSETNUM"/>
      <tablecol id="selectasset_picked_description" dataattribute="DESCRIPTION"/>
    </table>
  </dialog>
</presentation>' where APP = 'LEGACY';

-- Import interfaces: an object, the class that imports it (ImpObjectImp, such as
-- com.teldeto.mro.app.asset.bean.ImportAssetIface) and the Excel column of each attribute (IMPDATA); the upload
-- form of the interface's tab runs it on an Excel file.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.imp.bean.data.ImpRelationSet' where OBJECTNAME = 'IMPDATA';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.imp.bean.data.', case concat(OBJECTNAME, '.', FIELDNAME)
    when 'IMPIFACE.IFACENAME' then 'FldInterFaceName' when 'IMPIFACE.OBJECTNAME' then 'FldObjectname'
    when 'IMPIFACE.IMPCLASS' then 'FldImpClass' when 'IMPDATA.ATTRIBUTENAME' then 'FldAttributeName'
    when 'IMPDATA.EXCELCOLNUM' then 'FldExcelcolnum' end)
  where concat(OBJECTNAME, '.', FIELDNAME) in ('IMPIFACE.IFACENAME', 'IMPIFACE.OBJECTNAME', 'IMPIFACE.IMPCLASS', 'IMPDATA.ATTRIBUTENAME',
    'IMPDATA.EXCELCOLNUM');
update SYS_FIELD set SAMEASFIELD = 'FIELDNAME' where OBJECTNAME = 'IMPDATA' and FIELDNAME = 'ATTRIBUTENAME';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('IMPIFACE', 'IMPDATA') and FIELDNAME in ('IFACENAME', 'OBJECTNAME', 'ATTRIBUTENAME');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'IFACENAME' then 'Interface' when 'DESCRIPTION' then 'Description' when 'OBJECTNAME' then 'Object'
    when 'IMPCLASS' then 'Import class' when 'ATTRIBUTENAME' then 'Attribute' when 'EXCELCOLNUM' then 'Excel column' else TITLE end
  where OBJECTNAME in ('IMPIFACE', 'IMPDATA');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('IMPDATA', 'IMPIFACE', 'IMPDATA', 'IFACENAME = :IFACENAME', 'Attributes of the interface and their Excel columns');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('imp', 'exists', 'Interface {0} already exists.'),
  ('imp', 'noobject', 'There is no object {0}.'),
  ('imp', 'badclass', '{0} is not a class that imports (ImpObjectImp).'),
  ('imp', 'badcolumn', 'Excel column {0} is before the first or read by another attribute.'),
  ('imp', 'failed', 'Nothing was imported: {0}'),
  ('imp', 'imported', 'Rows imported: {0}.');

update SYS_APP set PRESENTATION = '<presentation id="impiface" mboname="IMPIFACE" label="Import interfaces" beanclass="com.teldeto.mro.app.imp.bean.ImpIfaceAppBean">
  <tabgroup id="impiface_tabs">
    <tab id="impiface_list" label="List">
      <table id="results" label="Import interfaces" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_ifacename" dataattribute="IFACENAME"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_objectname" dataattribute="OBJECTNAME"/>
        <tablecol id="results_impclass" dataattribute="IMPCLASS"/>
      </table>
    </tab>
    <tab id="impiface_main" label="Interface">
      <section id="main_section">
        <textbox id="main_ifacename" dataattribute="IFACENAME"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_objectname" dataattribute="OBJECTNAME"/>
        <textbox id="main_impclass" dataattribute="IMPCLASS"/>
      </section>
      <table id="attributes" label="Attributes and their Excel columns" relationship="IMPDATA" orderby="EXCELCOLNUM">
        <tablecol id="attributes_attributename" dataattribute="ATTRIBUTENAME"/>
        <tablecol id="attributes_excelcolnum" dataattribute="EXCELCOLNUM"/>
        <tabledetails id="attributes_details">
          <section id="attributes_section">
            <textbox id="attributes_edit_attributename" dataattribute="ATTRIBUTENAME" lookup="valuelist" sourceattribute="FIELDNAME"/>
            <textbox id="attributes_edit_excelcolnum" dataattribute="EXCELCOLNUM"/>
          </section>
        </tabledetails>
      </table>
      <uploadfile id="main_file" label="Import an Excel file (.xls) with this interface" event="importfile"/>
    </tab>
  </tabgroup>
</presentation>' where APP = 'IMPIFACE';

-- Work orders: the schedule's start before its completion; a status moves forward (CAN only before the work
-- starts) with its history, and work started copies the planned tasks to the actual ones; an order made from a
-- service request or from cases plans their assets; the summaries are views (19_custom.sql).
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.taskorder.data.', case OBJECTNAME
    when 'TASKORDER' then 'TaskOrderSet' when 'TOFAULTREPORT' then 'TOFaultReportSet' when 'TOFAULTCAUSE' then 'TOFaultCauseSet'
    when 'TOFAULTREMEDY' then 'TOFaultRemedySet' when 'TOLEGACY' then 'TOLegacySet' when 'TOASSETSUM' then 'AssetSumSet'
    when 'TODEVICESUM' then 'DeviceSumSet' when 'TOSPARESUM' then 'SpareSumSet' when 'TOSPAREROTASUM' then 'SpareRotaSumSet'
    when 'TOLABORSUM' then 'LaborSumSet' when 'TODOCSUM' then 'DocumentSumSet' end)
  where OBJECTNAME in ('TASKORDER', 'TOFAULTREPORT', 'TOFAULTCAUSE', 'TOFAULTREMEDY', 'TOLEGACY', 'TOASSETSUM', 'TODEVICESUM',
    'TOSPARESUM', 'TOSPAREROTASUM', 'TOLABORSUM', 'TODOCSUM');
update SYS_TABLE set PRIMARYKEYCOLNAME = concat(OBJECTNAME, 'ID')
  where OBJECTNAME in ('TOASSETSUM', 'TODEVICESUM', 'TOSPARESUM', 'TOSPAREROTASUM', 'TOLABORSUM', 'TODOCSUM');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.taskorder.data.', case concat(OBJECTNAME, '.', FIELDNAME)
    when 'TASKORDER.SCHSTARTTIME' then 'FldSchStartTime' when 'TASKORDER.SCHCOMPLETETIME' then 'FldSchCompleteTime'
    when 'TOPLANITEM.ITEMNUM' then 'FldTOPlanItemnum' when 'TOACTITEM.ITEMNUM' then 'FldTOActItemnum'
    when 'TOPLANITEM.ITEMSEQNO' then 'FldTOItemSeqno' when 'TOACTITEM.ITEMSEQNO' then 'FldTOItemSeqno'
    when 'TOLABOR.CRAFT' then 'FldTOLaborCraft' when 'TOLABOR.DEPTNUM' then 'FldTOLaborDeptnum' when 'TOLABOR.PERSONID' then 'FldTOLaborPeronid'
    when 'TOFAULTREPORT.FAILURECODE' then 'FldTOFailureCode' when 'TOFAULTCAUSE.CAUSECODE' then 'FldTOCauseCode'
    when 'TOFAULTREMEDY.REMEDYCODE' then 'FldTORemedyCode' end)
  where concat(OBJECTNAME, '.', FIELDNAME) in ('TASKORDER.SCHSTARTTIME', 'TASKORDER.SCHCOMPLETETIME', 'TOPLANITEM.ITEMNUM', 'TOACTITEM.ITEMNUM',
    'TOPLANITEM.ITEMSEQNO', 'TOACTITEM.ITEMSEQNO', 'TOLABOR.CRAFT', 'TOLABOR.DEPTNUM', 'TOLABOR.PERSONID', 'TOFAULTREPORT.FAILURECODE',
    'TOFAULTCAUSE.CAUSECODE', 'TOFAULTREMEDY.REMEDYCODE');
update SYS_FIELD set AUTOKEYNAME = 'TASKORDERNUM' where OBJECTNAME = 'TASKORDER' and FIELDNAME = 'TASKORDERNUM';
update SYS_FIELD set DOMAINID = 'TOSTATUS' where OBJECTNAME in ('TASKORDER', 'TASKORDERSTATUS') and FIELDNAME = 'STATUS';
update SYS_FIELD set SAMEASTABLE = case FIELDNAME when 'ASSETNUM' then 'ASSET' when 'DEVICENUM' then 'ASSET' when 'APPSERVNUM' then 'APPSERV'
    when 'ITEMNUM' then 'SYS_ITEM' when 'DOCUMENT' then 'SYS_DOCINFO' when 'CRAFT' then 'CRAFT' when 'DEPTNUM' then 'DEPT'
    when 'PERSONID' then 'SYS_PERSON' when 'FAILURECODE' then 'FAULTTMN' when 'LEGACYNUM' then 'LEGACY' end,
  SAMEASFIELD = case FIELDNAME when 'DEVICENUM' then 'ASSETNUM' when 'FAILURECODE' then 'FAULTCODE' else FIELDNAME end
  where OBJECTNAME in ('TASKORDER', 'TOPLANITEM', 'TOACTITEM', 'TOPLANASSET', 'TOACTASSET', 'TOPLANDEVICE', 'TOACTDEVICE', 'TOPLANDOC',
    'TOACTDOC', 'TOLABOR', 'TOFAULTREPORT', 'TOLEGACY')
  and FIELDNAME in ('ASSETNUM', 'DEVICENUM', 'APPSERVNUM', 'ITEMNUM', 'DOCUMENT', 'CRAFT', 'DEPTNUM', 'PERSONID', 'FAILURECODE', 'LEGACYNUM');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME like 'TO%' and FIELDNAME in ('ASSETNUM', 'DEVICENUM', 'ITEMNUM', 'CRAFT', 'DEPTNUM',
  'PERSONID', 'FAILURECODE', 'CAUSECODE', 'REMEDYCODE', 'LEGACYNUM', 'APPSERVNUM');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'TASKORDERNUM' then 'Work order' when 'DESCRIPTION' then 'Description' when 'STATUS' then 'Status' when 'STATUSDATE' then 'Status date'
    when 'ASSETNUM' then 'Asset' when 'APPSERVNUM' then 'Service request' when 'SCHSTARTTIME' then 'Scheduled start'
    when 'SCHCOMPLETETIME' then 'Scheduled completion' when 'ACTSTARTTIME' then 'Started' when 'ACTCOMPLETETIME' then 'Completed'
    when 'ITEMSEQNO' then 'Sequence' when 'ITEMNUM' then 'Item' when 'QTY' then 'Quantity' when 'DEVICENUM' then 'Device'
    when 'HOURS' then 'Hours' when 'DOCUMENT' then 'Document' when 'CRAFT' then 'Craft' when 'DEPTNUM' then 'Department'
    when 'PERSONID' then 'Person' when 'PLANHRS' then 'Planned hours' when 'ACTHRS' then 'Actual hours' when 'FAILURECODE' then 'Fault code'
    when 'CAUSECODE' then 'Cause' when 'REMEDYCODE' then 'Remedy' when 'LEGACYNUM' then 'Case' when 'PLANNED' then 'Planned'
    when 'DONE' then 'Done' when 'PLANHOURS' then 'Planned hours' when 'ACTHOURS' then 'Actual hours' when 'PLANQTY' then 'Planned'
    when 'ACTQTY' then 'Used' when 'MEMO' then 'Memo' when 'CHANGEBY' then 'Changed by' when 'CHANGEDATE' then 'Changed'
    when 'SITEID' then 'Site' when 'ORGID' then 'Organisation' else TITLE end
  where OBJECTNAME in ('TASKORDER', 'TASKORDERSTATUS') or OBJECTNAME like 'TO%';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION)
select r.NAME, 'TASKORDER', r.CHILD, 'TASKORDERNUM = :TASKORDERNUM', r.DESCRIPTION from (
  select 'HISTORYSTATUS' NAME, 'TASKORDERSTATUS' CHILD, 'Status history' DESCRIPTION
  union all select 'PLANITEMS', 'TOPLANITEM', 'Planned tasks' union all select 'ACTITEMS', 'TOACTITEM', 'Actual tasks'
  union all select 'PLANASSETS', 'TOPLANASSET', 'Planned assets' union all select 'ACTASSETS', 'TOACTASSET', 'Assets worked on'
  union all select 'PLANDEVICES', 'TOPLANDEVICE', 'Planned devices' union all select 'ACTDEVICES', 'TOACTDEVICE', 'Devices used'
  union all select 'PLANDOCS', 'TOPLANDOC', 'Planned documents' union all select 'ACTDOCS', 'TOACTDOC', 'Documents used'
  union all select 'LABOR', 'TOLABOR', 'Labour' union all select 'FAULTREPORTS', 'TOFAULTREPORT', 'Fault reported'
  union all select 'FAULTCAUSES', 'TOFAULTCAUSE', 'Fault causes' union all select 'FAULTREMEDIES', 'TOFAULTREMEDY', 'Fault remedies'
  union all select 'LEGACY', 'TOLEGACY', 'Cases the order was made from' union all select 'ASSETSUM', 'TOASSETSUM', 'Assets summary'
  union all select 'DEVICESUM', 'TODEVICESUM', 'Devices summary' union all select 'SPARESUM', 'TOSPARESUM', 'Spare parts summary'
  union all select 'SPAREROTASUM', 'TOSPAREROTASUM', 'Rotating spare parts summary' union all select 'LABORSUM', 'TOLABORSUM', 'Labour summary'
  union all select 'DOCSUM', 'TODOCSUM', 'Documents summary') r;
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('TOSTATUS', 'SYNONYM', 'UPPER', 20, 'Statuses of a work order');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('TOSTATUS', 'WAPPR', 'WAPPR', 'Waiting for approval', 1), ('TOSTATUS', 'APPR', 'APPR', 'Approved', 2),
  ('TOSTATUS', 'INPRG', 'INPRG', 'In progress', 3), ('TOSTATUS', 'COMP', 'COMP', 'Completed', 4),
  ('TOSTATUS', 'CLOSE', 'CLOSE', 'Closed', 5), ('TOSTATUS', 'CAN', 'CAN', 'Cancelled', 6);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('taskorder', 'schedule', 'The scheduled start {0} comes after the scheduled completion {1}.'),
  ('taskorder', 'badmove', 'A work order does not move from {0} to {1}.'),
  ('taskorder', 'seqno', 'Sequence {0} is taken.'),
  ('taskorder', 'nofault', '{0} is not a fault code of the asset of the work order.'),
  ('taskorder', 'nocause', '{0} is not a cause of fault {1}.'),
  ('taskorder', 'noremedy', '{0} is not a remedy of cause {1}.');

update SYS_APP set PRESENTATION = '<presentation id="taskorder" mboname="TASKORDER" label="Work orders">
  <tabgroup id="taskorder_tabs">
    <tab id="taskorder_list" label="List">
      <table id="results" label="Work orders" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_taskordernum" dataattribute="TASKORDERNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_schstarttime" dataattribute="SCHSTARTTIME"/>
      </table>
    </tab>
    <tab id="taskorder_main" label="Work order">
      <section id="main_section">
        <textbox id="main_taskordernum" dataattribute="TASKORDERNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
        <textbox id="main_appservnum" dataattribute="APPSERVNUM" lookup="valuelist"/>
        <textbox id="main_status" dataattribute="STATUS"/>
        <textbox id="main_schstarttime" dataattribute="SCHSTARTTIME"/>
        <textbox id="main_schcompletetime" dataattribute="SCHCOMPLETETIME"/>
        <textbox id="main_actstarttime" dataattribute="ACTSTARTTIME" inputmode="readonly"/>
        <textbox id="main_actcompletetime" dataattribute="ACTCOMPLETETIME" inputmode="readonly"/>
      </section>
      <table id="cases" label="Cases the order was made from" relationship="LEGACY">
        <tablecol id="cases_legacynum" dataattribute="LEGACYNUM"/>
        <tablecol id="cases_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="cases_details">
          <section id="cases_section">
            <textbox id="cases_edit_legacynum" dataattribute="LEGACYNUM" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="history" label="Status history" relationship="HISTORYSTATUS" readonly="true">
        <tablecol id="history_status" dataattribute="STATUS"/>
        <tablecol id="history_memo" dataattribute="MEMO"/>
        <tablecol id="history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="history_changedate" dataattribute="CHANGEDATE"/>
      </table>
    </tab>
    <tab id="taskorder_plan" label="Plan">
      <table id="planitems" label="Planned tasks" relationship="PLANITEMS">
        <tablecol id="planitems_itemseqno" dataattribute="ITEMSEQNO"/>
        <tablecol id="planitems_itemnum" dataattribute="ITEMNUM"/>
        <tablecol id="planitems_description" dataattribute="DESCRIPTION"/>
        <tablecol id="planitems_qty" dataattribute="QTY"/>
        <tabledetails id="planitems_details">
          <section id="planitems_section">
            <textbox id="planitems_edit_itemseqno" dataattribute="ITEMSEQNO"/>
            <textbox id="planitems_edit_itemnum" dataattribute="ITEMNUM" lookup="valuelist"/>
            <textbox id="planitems_edit_qty" dataattribute="QTY"/>
          </section>
        </tabledetails>
      </table>
      <table id="planassets" label="Planned assets" relationship="PLANASSETS">
        <tablecol id="planassets_assetnum" dataattribute="ASSETNUM"/>
        <tabledetails id="planassets_details">
          <section id="planassets_section">
            <textbox id="planassets_edit_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="plandevices" label="Planned devices" relationship="PLANDEVICES">
        <tablecol id="plandevices_devicenum" dataattribute="DEVICENUM"/>
        <tablecol id="plandevices_hours" dataattribute="HOURS"/>
        <tabledetails id="plandevices_details">
          <section id="plandevices_section">
            <textbox id="plandevices_edit_devicenum" dataattribute="DEVICENUM" lookup="valuelist"/>
            <textbox id="plandevices_edit_hours" dataattribute="HOURS"/>
          </section>
        </tabledetails>
      </table>
      <table id="plandocs" label="Planned documents" relationship="PLANDOCS">
        <tablecol id="plandocs_document" dataattribute="DOCUMENT"/>
        <tabledetails id="plandocs_details">
          <section id="plandocs_section">
            <textbox id="plandocs_edit_document" dataattribute="DOCUMENT" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="labor" label="Labour" relationship="LABOR">
        <tablecol id="labor_craft" dataattribute="CRAFT"/>
        <tablecol id="labor_deptnum" dataattribute="DEPTNUM"/>
        <tablecol id="labor_personid" dataattribute="PERSONID"/>
        <tablecol id="labor_planhrs" dataattribute="PLANHRS"/>
        <tablecol id="labor_acthrs" dataattribute="ACTHRS"/>
        <tabledetails id="labor_details">
          <section id="labor_section">
            <textbox id="labor_edit_craft" dataattribute="CRAFT" lookup="valuelist"/>
            <textbox id="labor_edit_deptnum" dataattribute="DEPTNUM" lookup="valuelist"/>
            <textbox id="labor_edit_personid" dataattribute="PERSONID" lookup="valuelist"/>
            <textbox id="labor_edit_planhrs" dataattribute="PLANHRS"/>
            <textbox id="labor_edit_acthrs" dataattribute="ACTHRS"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="taskorder_actual" label="Actual">
      <table id="actitems" label="Actual tasks" relationship="ACTITEMS">
        <tablecol id="actitems_itemseqno" dataattribute="ITEMSEQNO"/>
        <tablecol id="actitems_itemnum" dataattribute="ITEMNUM"/>
        <tablecol id="actitems_description" dataattribute="DESCRIPTION"/>
        <tablecol id="actitems_qty" dataattribute="QTY"/>
        <tabledetails id="actitems_details">
          <section id="actitems_section">
            <textbox id="actitems_edit_itemseqno" dataattribute="ITEMSEQNO"/>
            <textbox id="actitems_edit_itemnum" dataattribute="ITEMNUM" lookup="valuelist"/>
            <textbox id="actitems_edit_qty" dataattribute="QTY"/>
          </section>
        </tabledetails>
      </table>
      <table id="actassets" label="Assets worked on" relationship="ACTASSETS">
        <tablecol id="actassets_assetnum" dataattribute="ASSETNUM"/>
        <tabledetails id="actassets_details">
          <section id="actassets_section">
            <textbox id="actassets_edit_assetnum" dataattribute="ASSETNUM" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="actdevices" label="Devices used" relationship="ACTDEVICES">
        <tablecol id="actdevices_devicenum" dataattribute="DEVICENUM"/>
        <tablecol id="actdevices_hours" dataattribute="HOURS"/>
        <tabledetails id="actdevices_details">
          <section id="actdevices_section">
            <textbox id="actdevices_edit_devicenum" dataattribute="DEVICENUM" lookup="valuelist"/>
            <textbox id="actdevices_edit_hours" dataattribute="HOURS"/>
          </section>
        </tabledetails>
      </table>
      <table id="actdocs" label="Documents used" relationship="ACTDOCS">
        <tablecol id="actdocs_document" dataattribute="DOCUMENT"/>
        <tabledetails id="actdocs_details">
          <section id="actdocs_section">
            <textbox id="actdocs_edit_document" dataattribute="DOCUMENT" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="taskorder_faults" label="Fault">
      <table id="faultreports" label="Fault reported" relationship="FAULTREPORTS">
        <tablecol id="faultreports_failurecode" dataattribute="FAILURECODE"/>
        <tablecol id="faultreports_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="faultreports_details">
          <section id="faultreports_section">
            <textbox id="faultreports_edit_failurecode" dataattribute="FAILURECODE" lookup="valuelist"/>
            <textbox id="faultreports_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="faultcauses" label="Causes" relationship="FAULTCAUSES">
        <tablecol id="faultcauses_failurecode" dataattribute="FAILURECODE"/>
        <tablecol id="faultcauses_causecode" dataattribute="CAUSECODE"/>
        <tablecol id="faultcauses_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="faultcauses_details">
          <section id="faultcauses_section">
            <textbox id="faultcauses_edit_causecode" dataattribute="CAUSECODE"/>
            <textbox id="faultcauses_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="faultremedies" label="Remedies" relationship="FAULTREMEDIES">
        <tablecol id="faultremedies_causecode" dataattribute="CAUSECODE"/>
        <tablecol id="faultremedies_remedycode" dataattribute="REMEDYCODE"/>
        <tablecol id="faultremedies_description" dataattribute="DESCRIPTION"/>
        <tabledetails id="faultremedies_details">
          <section id="faultremedies_section">
            <textbox id="faultremedies_edit_remedycode" dataattribute="REMEDYCODE"/>
            <textbox id="faultremedies_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="taskorder_sums" label="Summaries">
      <table id="assetsum" label="Assets" relationship="ASSETSUM" readonly="true">
        <tablecol id="assetsum_assetnum" dataattribute="ASSETNUM"/>
        <tablecol id="assetsum_planned" dataattribute="PLANNED"/>
        <tablecol id="assetsum_done" dataattribute="DONE"/>
      </table>
      <table id="devicesum" label="Devices" relationship="DEVICESUM" readonly="true">
        <tablecol id="devicesum_devicenum" dataattribute="DEVICENUM"/>
        <tablecol id="devicesum_planhours" dataattribute="PLANHOURS"/>
        <tablecol id="devicesum_acthours" dataattribute="ACTHOURS"/>
      </table>
      <table id="sparesum" label="Spare parts" relationship="SPARESUM" readonly="true">
        <tablecol id="sparesum_itemnum" dataattribute="ITEMNUM"/>
        <tablecol id="sparesum_planqty" dataattribute="PLANQTY"/>
        <tablecol id="sparesum_actqty" dataattribute="ACTQTY"/>
      </table>
      <table id="sparerotasum" label="Rotating spare parts" relationship="SPAREROTASUM" readonly="true">
        <tablecol id="sparerotasum_itemnum" dataattribute="ITEMNUM"/>
        <tablecol id="sparerotasum_planqty" dataattribute="PLANQTY"/>
        <tablecol id="sparerotasum_actqty" dataattribute="ACTQTY"/>
      </table>
      <table id="laborsum" label="Labour" relationship="LABORSUM" readonly="true">
        <tablecol id="laborsum_craft" dataattribute="CRAFT"/>
        <tablecol id="laborsum_planhrs" dataattribute="PLANHRS"/>
        <tablecol id="laborsum_acthrs" dataattribute="ACTHRS"/>
      </table>
      <table id="docsum" label="Documents" relationship="DOCSUM" readonly="true">
        <tablecol id="docsum_document" dataattribute="DOCUMENT"/>
        <tablecol id="docsum_planned" dataattribute="PLANNED"/>
        <tablecol id="docsum_done" dataattribute="DONE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="changestatus" label="Change the status" beanclass="com.teldeto.mro.controller.ChangeStatusBean">
    <section id="changestatus_section">
      <textbox id="changestatus_status" dataattribute="STATUS" label="Status"/>
      <textbox id="changestatus_memo" dataattribute="MEMO" label="Memo"/>
    </section>
  </dialog>
</presentation>' where APP = 'TASKORDER';

-- The options of the applications: the toolbar (APPTOOL) and more actions (APPMENU: Duplicate and the
-- applications' own actions, on the record's tab), and the administrators' grants of them and of READ.
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select a.APP, o.OPTIONNAME, o.DESCRIPTION from SYS_APP a
cross join (select 'INSERT' OPTIONNAME, 'New record' DESCRIPTION union all select 'SAVE', 'Save' union all select 'DELETE', 'Delete record'
  union all select 'DUPLICATE', 'Duplicate record' union all select 'PREVIOUS', 'Previous record' union all select 'NEXT', 'Next record'
  union all select 'CLEAR', 'Clear changes') o
where a.APP in ('CUSTINFO', 'APPSERV', 'FAULTMNG', 'FREPAIR', 'LEGACY', 'IMPIFACE', 'TASKORDER')
  and not (o.OPTIONNAME = 'DUPLICATE' and a.APP in ('FAULTMNG', 'IMPIFACE', 'TASKORDER'))
  and not (o.OPTIONNAME = 'DELETE' and a.APP = 'TASKORDER');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('CUSTINFO', 'CHANGESTATUS', 'Change the status'),
  ('CUSTINFO', 'CHANGECONTACT', 'Change the contact'),
  ('APPSERV', 'CHANGESTATUS', 'Change the status'),
  ('FREPAIR', 'STATUS', 'Change the status'),
  ('FREPAIR', 'MOVEFR', 'Send the asset to repair'),
  ('FREPAIR', 'RETURNFR', 'Return the asset from repair'),
  ('TASKORDER', 'CHANGESTATUS', 'Change the status');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case when s.OPTIONNAME in ('INSERT', 'SAVE', 'DELETE', 'PREVIOUS', 'NEXT', 'CLEAR') then 'APPTOOL' else 'APPMENU' end,
  s.APP, case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30
    when 'PREVIOUS' then 40 when 'NEXT' then 50 when 'CLEAR' then 60 else 100 + s.SYS_SIGOPTIONID end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME not in ('INSERT', 'SAVE', 'CLEAR') then 'MAIN' end
from SYS_SIGOPTION s where s.APP in ('CUSTINFO', 'APPSERV', 'FAULTMNG', 'FREPAIR', 'LEGACY', 'IMPIFACE', 'TASKORDER');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select APP, 'READ', 'Open the application' from SYS_APP where APP in ('CUSTINFO', 'APPSERV', 'FAULTMNG', 'FREPAIR', 'LEGACY', 'IMPIFACE', 'TASKORDER');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', s.APP, s.OPTIONNAME from SYS_SIGOPTION s
where s.APP in ('CUSTINFO', 'APPSERV', 'FAULTMNG', 'FREPAIR', 'LEGACY', 'IMPIFACE', 'TASKORDER');
