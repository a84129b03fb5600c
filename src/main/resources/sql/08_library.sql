-- Library.xml (LIBNAME LIBRARY: dialogs any page may open by id through ClientPage.loadDialog) and
-- Lookup.xml (LIBNAME LOOKUPS), kept to what the code names. LIBRARY holds the dialogs of the query
-- menu of every application's toolbar: save the list's query, manage the user's queries, type a where
-- clause (the yes/no box of showYesNoDialog is drawn from the session's yesnoDialogParams). A lookup is a dialog whose bean is the LookupBean: it lists the value list of the field that
-- opened it, and its table's rows pick a value (selectrecord). The lookups are valuelist, for fields
-- with a domain, and those the person fields name in mustBeForDisplay.
insert into SYS_LIBRARY (LIBNAME, PRESENTATION) values
('LIBRARY', '<library>
  <dialog id="savequery" label="Save query" beanclass="com.teldeto.mro.controller.SaveQueryBean">
    <section id="savequery_section">
      <textbox id="savequery_name" dataattribute="CLAUSENAME"/>
      <textbox id="savequery_description" dataattribute="DESCRIPTION"/>
      <checkbox id="savequery_public" dataattribute="ISPUBLIC"/>
      <checkbox id="savequery_default" dataattribute="ISDEFAULT"/>
      <textbox id="savequery_clause" dataattribute="CLAUSE" inputmode="readonly"/>
    </section>
  </dialog>
  <dialog id="managequeries" label="My queries" beanclass="com.teldeto.mro.controller.ManageQueriesBean">
    <table id="managequeries_table">
      <tablecol id="managequeries_name" dataattribute="CLAUSENAME" event="selectrecord"/>
      <tablecol id="managequeries_description" dataattribute="DESCRIPTION"/>
      <tablecol id="managequeries_public" dataattribute="ISPUBLIC"/>
      <tablecol id="managequeries_default" dataattribute="ISDEFAULT"/>
      <tabledetails id="managequeries_details">
        <section id="managequeries_section">
          <textbox id="managequeries_edit_description" dataattribute="DESCRIPTION"/>
          <checkbox id="managequeries_edit_public" dataattribute="ISPUBLIC"/>
          <checkbox id="managequeries_edit_default" dataattribute="ISDEFAULT"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
  <dialog id="whereclause" label="Where clause" beanclass="com.teldeto.mro.controller.WhereClauseBean">
    <section id="whereclause_section">
      <multilinetextbox id="whereclause_clause" dataattribute="WHERECLAUSE" label="Where clause"/>
    </section>
  </dialog>
</library>'),
('LOOKUPS', '<lookups>
  <dialog id="valuelist" label="Select a value" mboname="SYS_DOMAINVALUE" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="valuelist_table">
      <tablecol id="valuelist_value" dataattribute="VALUE" event="selectrecord"/>
      <tablecol id="valuelist_description" dataattribute="DESCRIPTION"/>
    </table>
    <buttongroup id="valuelist_buttons"><button id="valuelist_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="location" label="Select a location" mboname="LOCATIONS" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="location_table">
      <tablecol id="location_location" dataattribute="LOCATION" event="selectrecord"/>
      <tablecol id="location_description" dataattribute="DESCRIPTION"/>
      <tablecol id="location_siteid" dataattribute="SITEID"/>
    </table>
    <buttongroup id="location_buttons"><button id="location_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="calendar" label="Select a calendar" mboname="CALENDAR" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="calendar_table">
      <tablecol id="calendar_calnum" dataattribute="CALNUM" event="selectrecord"/>
      <tablecol id="calendar_description" dataattribute="DESCRIPTION"/>
      <tablecol id="calendar_orgid" dataattribute="ORGID"/>
    </table>
    <buttongroup id="calendar_buttons"><button id="calendar_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="cperCalNum" label="Select a calendar" mboname="CALENDAR" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="cperCalNum_table">
      <tablecol id="cperCalNum_calnum" dataattribute="CALNUM" event="selectrecord"/>
      <tablecol id="cperCalNum_description" dataattribute="DESCRIPTION"/>
      <tablecol id="cperCalNum_orgid" dataattribute="ORGID"/>
    </table>
    <buttongroup id="cperCalNum_buttons"><button id="cperCalNum_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="workshift" label="Select a shift" mboname="SHIFT" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="workshift_table">
      <tablecol id="workshift_shiftnum" dataattribute="SHIFTNUM" event="selectrecord"/>
      <tablecol id="workshift_description" dataattribute="DESCRIPTION"/>
      <tablecol id="workshift_orgid" dataattribute="ORGID"/>
    </table>
    <buttongroup id="workshift_buttons"><button id="workshift_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="shiftlookup" label="Select a shift" mboname="SHIFT" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="shiftlookup_table">
      <tablecol id="shiftlookup_shiftnum" dataattribute="SHIFTNUM" event="selectrecord"/>
      <tablecol id="shiftlookup_description" dataattribute="DESCRIPTION"/>
      <tablecol id="shiftlookup_orgid" dataattribute="ORGID"/>
    </table>
    <buttongroup id="shiftlookup_buttons"><button id="shiftlookup_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="corporationlookup" label="Select an organisation" mboname="ORGANIZATION" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="corporationlookup_table">
      <tablecol id="corporationlookup_orgid" dataattribute="ORGID" event="selectrecord"/>
      <tablecol id="corporationlookup_description" dataattribute="DESCRIPTION"/>
    </table>
    <buttongroup id="corporationlookup_buttons"><button id="corporationlookup_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="languagelookup" label="Select a language" mboname="SYS_DOMAINVALUE" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="languagelookup_table">
      <tablecol id="languagelookup_value" dataattribute="VALUE" event="selectrecord"/>
      <tablecol id="languagelookup_description" dataattribute="DESCRIPTION"/>
    </table>
    <buttongroup id="languagelookup_buttons"><button id="languagelookup_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="pesonlookup" label="Select a person" mboname="SYS_PERSON" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="pesonlookup_table">
      <tablecol id="pesonlookup_personid" dataattribute="PERSONID" event="selectrecord"/>
      <tablecol id="pesonlookup_displayname" dataattribute="DISPLAYNAME"/>
      <tablecol id="pesonlookup_status" dataattribute="STATUS"/>
    </table>
    <buttongroup id="pesonlookup_buttons"><button id="pesonlookup_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="personsuperv" label="Select a supervisor" mboname="SYS_PERSON" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="personsuperv_table">
      <tablecol id="personsuperv_personid" dataattribute="PERSONID" event="selectrecord"/>
      <tablecol id="personsuperv_displayname" dataattribute="DISPLAYNAME"/>
    </table>
    <buttongroup id="personsuperv_buttons"><button id="personsuperv_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="cdelegatendo" label="Select a delegate" mboname="SYS_PERSON" beanclass="com.teldeto.mro.controller.LookupBean">
    <table id="cdelegatendo_table">
      <tablecol id="cdelegatendo_personid" dataattribute="PERSONID" event="selectrecord"/>
      <tablecol id="cdelegatendo_displayname" dataattribute="DISPLAYNAME"/>
    </table>
    <buttongroup id="cdelegatendo_buttons"><button id="cdelegatendo_cancel" label="Cancel" event="dialogcancel"/></buttongroup>
  </dialog>
</lookups>');
