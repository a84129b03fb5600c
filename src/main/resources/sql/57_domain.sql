-- Metadata and page of the Domains application (APP DOMAIN, registered in 06_security.sql).
-- SYS_DOMAINVALUE.VALUE takes FldNumValue (a value fits its domain's data type, is unique in its
-- domain, and in a table domain names a table); INNERVALUE takes FldAlnSynValue (in a synonym domain
-- it is one of the domain's internal values).
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('SYS_DOMAIN', 'SYS_DOMAINVALUE') and FIELDNAME = 'DOMAINID';
update SYS_FIELD set DOMAINID = FIELDNAME where OBJECTNAME = 'SYS_DOMAIN' and FIELDNAME in ('DOMAINTYPE', 'MROTYPE');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.domain.data.', case FIELDNAME
    when 'DOMAINID' then 'FldDomainId' when 'MROTYPE' then 'FldDomainMroType' when 'LENGTH' then 'FldLength'
    when 'SCALE' then 'FldScale' end)
  where OBJECTNAME = 'SYS_DOMAIN' and FIELDNAME in ('DOMAINID', 'MROTYPE', 'LENGTH', 'SCALE');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.domain.data.', case FIELDNAME
    when 'VALUE' then 'FldNumValue' when 'INNERVALUE' then 'FldAlnSynValue' when 'SEQNO' then 'FldSeqno'
    when 'ORGID' then 'FldDomainValueOrgId' when 'SITEID' then 'FldDomainValueSiteId' end)
  where OBJECTNAME = 'SYS_DOMAINVALUE' and FIELDNAME in ('VALUE', 'INNERVALUE', 'SEQNO', 'ORGID', 'SITEID');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'DOMAINID' then 'Domain' when 'DOMAINTYPE' then 'Kind' when 'MROTYPE' then 'Data type' when 'LENGTH' then 'Length'
    when 'SCALE' then 'Scale' when 'INTERNAL' then 'Internal' when 'DESCRIPTION' then 'Description' else TITLE end
  where OBJECTNAME = 'SYS_DOMAIN';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'DOMAINID' then 'Domain' when 'VALUE' then 'Value' when 'INNERVALUE' then 'Internal value' when 'SEQNO' then 'Sequence'
    when 'ORGID' then 'Organisation' when 'SITEID' then 'Site' when 'DESCRIPTION' then 'Description' else TITLE end
  where OBJECTNAME = 'SYS_DOMAINVALUE';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('FIELDS', 'SYS_DOMAIN', 'SYS_FIELD', 'DOMAINID = :DOMAINID', 'Fields that use the domain');

update SYS_APP set PRESENTATION = '<presentation id="domain" mboname="SYS_DOMAIN" label="Domains">
  <tabgroup id="domain_tabs">
    <tab id="domain_list" label="List">
      <table id="results" label="Domains" beanclass="com.teldeto.mro.app.system.domain.bean.DomainBean">
        <tablecol id="results_domainid" dataattribute="DOMAINID"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_domaintype" dataattribute="DOMAINTYPE"/>
        <tablecol id="results_mrotype" dataattribute="MROTYPE"/>
        <tablecol id="results_length" dataattribute="LENGTH"/>
        <tablecol id="results_scale" dataattribute="SCALE"/>
        <tablecol id="results_fields" label="Fields" event="properties" eventicon="fields.gif"/>
        <tablecol id="results_delete" label="Delete" event="toggledeleterow" eventicon="delete.gif"/>
        <buttongroup id="results_buttons">
          <button id="results_addaln" label="New ALN domain" event="addalndomain"/>
          <button id="results_addnum" label="New numeric domain" event="addnumdomain"/>
          <button id="results_addsyn" label="New synonym domain" event="addsyndomain"/>
          <button id="results_addtable" label="New table domain" event="addtabledomain"/>
        </buttongroup>
      </table>
    </tab>
    <tab id="domain_main" label="Domain">
      <section id="main_section">
        <textbox id="main_domainid" dataattribute="DOMAINID"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_domaintype" dataattribute="DOMAINTYPE" inputmode="readonly"/>
        <textbox id="main_mrotype" dataattribute="MROTYPE" lookup="valuelist"/>
        <textbox id="main_length" dataattribute="LENGTH"/>
        <textbox id="main_scale" dataattribute="SCALE"/>
        <checkbox id="main_internal" dataattribute="INTERNAL"/>
      </section>
      <table id="main_values" label="Values" relationship="VALUES" orderby="SEQNO" beanclass="com.teldeto.mro.app.system.domain.bean.SubTableBean">
        <tablecol id="main_values_value" dataattribute="VALUE"/>
        <tablecol id="main_values_innervalue" dataattribute="INNERVALUE"/>
        <tablecol id="main_values_description" dataattribute="DESCRIPTION"/>
        <tablecol id="main_values_seqno" dataattribute="SEQNO"/>
        <tablecol id="main_values_orgid" dataattribute="ORGID"/>
        <tablecol id="main_values_siteid" dataattribute="SITEID"/>
        <tablecol id="main_values_delete" label="Delete" event="toggledeleterow" eventicon="delete.gif"/>
        <tabledetails id="main_values_details">
          <section id="main_values_section">
            <textbox id="main_values_edit_value" dataattribute="VALUE"/>
            <textbox id="main_values_edit_innervalue" dataattribute="INNERVALUE"/>
            <textbox id="main_values_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
        <buttongroup id="main_values_buttons">
          <button id="main_values_add" label="New value" event="addrow"/>
        </buttongroup>
      </table>
    </tab>
  </tabgroup>
  <dialog id="newdomain" label="New domain" mboname="SYS_DOMAIN" beanclass="com.teldeto.mro.app.system.domain.bean.NewDomainBean">
    <section id="newdomain_section">
      <textbox id="newdomain_domainid" dataattribute="DOMAINID"/>
      <textbox id="newdomain_description" dataattribute="DESCRIPTION"/>
      <textbox id="newdomain_domaintype" dataattribute="DOMAINTYPE" inputmode="readonly"/>
      <textbox id="newdomain_mrotype" dataattribute="MROTYPE" lookup="valuelist"/>
      <textbox id="newdomain_length" dataattribute="LENGTH"/>
      <textbox id="newdomain_scale" dataattribute="SCALE"/>
    </section>
    <table id="newdomain_values" label="Values" relationship="VALUES" orderby="SEQNO" beanclass="com.teldeto.mro.app.system.domain.bean.SubTableBean">
      <tablecol id="newdomain_values_value" dataattribute="VALUE"/>
      <tablecol id="newdomain_values_innervalue" dataattribute="INNERVALUE"/>
      <tablecol id="newdomain_values_description" dataattribute="DESCRIPTION"/>
      <tablecol id="newdomain_values_seqno" dataattribute="SEQNO"/>
      <tablecol id="newdomain_values_delete" label="Delete" event="toggledeleterow" eventicon="delete.gif"/>
      <tabledetails id="newdomain_values_details">
        <section id="newdomain_values_section">
          <textbox id="newdomain_values_edit_value" dataattribute="VALUE"/>
          <textbox id="newdomain_values_edit_innervalue" dataattribute="INNERVALUE"/>
          <textbox id="newdomain_values_edit_description" dataattribute="DESCRIPTION"/>
          <textbox id="newdomain_values_edit_seqno" dataattribute="SEQNO"/>
        </section>
      </tabledetails>
      <buttongroup id="newdomain_values_buttons">
        <button id="newdomain_values_add" label="New value" event="addrow"/>
      </buttongroup>
    </table>
    <buttongroup id="newdomain_buttons">
      <button id="newdomain_ok" label="OK" event="dialogok"/>
      <button id="newdomain_cancel" label="Cancel" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="domainfields" label="Fields that use the domain" mboname="SYS_DOMAIN" beanclass="com.teldeto.mro.app.system.domain.bean.PropConnectBean">
    <section id="domainfields_section">
      <textbox id="domainfields_domainid" dataattribute="DOMAINID" inputmode="readonly"/>
      <textbox id="domainfields_description" dataattribute="DESCRIPTION" inputmode="readonly"/>
    </section>
    <table id="domainfields_fields" label="Fields" mboname="SYS_FIELD" beanclass="com.teldeto.mro.app.system.domain.bean.FldConnectBean">
      <tablecol id="domainfields_objectname" dataattribute="OBJECTNAME"/>
      <tablecol id="domainfields_fieldname" dataattribute="FIELDNAME"/>
      <tablecol id="domainfields_title" dataattribute="TITLE"/>
      <tablecol id="domainfields_fieldtype" dataattribute="FIELDTYPE"/>
    </table>
    <buttongroup id="domainfields_buttons">
      <button id="domainfields_close" label="Close" event="dialogclose"/>
    </buttongroup>
  </dialog>
</presentation>' where APP = 'DOMAIN';
