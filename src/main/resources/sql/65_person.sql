-- Metadata, pages, menus and grants of the applications PERSON (registered in 06_security.sql),
-- ORGANIZATION, COMPANIES, DEPT and CRAFT. A field whose SAMEASTABLE/SAMEASFIELD names another table's
-- field takes its value list from that table (JpoField.getList).

-- People.
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.system.person.data.', case OBJECTNAME
    when 'PHONE' then 'PhoneSet' when 'EMAIL' then 'EmailSet' when 'SMS' then 'SMSSet' when 'PERSONCAL' then 'PersonCalSet' end)
  where OBJECTNAME in ('PHONE', 'EMAIL', 'SMS', 'PERSONCAL');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.person.data.', case FIELDNAME
    when 'PERSONID' then 'FldPersonId' when 'BIRTHDATE' then 'FldBirthday' when 'HIREDATE' then 'FldHireDate'
    when 'TERMINATEDATE' then 'FldHireDate' when 'STARTDATE' then 'FldDelegateDate' when 'ENDDATE' then 'FldDelegateDate'
    when 'SUPERVISOR' then 'FldPersonSupervisor' when 'DELEGATE' then 'FldPersonDelegate' when 'LANGCODE' then 'FldPersonLanguage'
    when 'LOCATIONSITE' then 'FldPersonLocationSite' end)
  where OBJECTNAME = 'SYS_PERSON' and FIELDNAME in ('PERSONID', 'BIRTHDATE', 'HIREDATE', 'TERMINATEDATE', 'STARTDATE', 'ENDDATE',
    'SUPERVISOR', 'DELEGATE', 'LANGCODE', 'LOCATIONSITE');
update SYS_FIELD set SAMEASTABLE = 'SYS_PERSON', SAMEASFIELD = 'PERSONID'
  where OBJECTNAME = 'SYS_PERSON' and FIELDNAME in ('SUPERVISOR', 'DELEGATE');
update SYS_FIELD set SAMEASTABLE = 'SITE', SAMEASFIELD = 'SITEID' where OBJECTNAME = 'SYS_PERSON' and FIELDNAME = 'LOCATIONSITE';
update SYS_FIELD set SAMEASTABLE = 'DEPT', SAMEASFIELD = 'DEPTNUM' where OBJECTNAME = 'SYS_PERSON' and FIELDNAME = 'DEPARTMENT';
-- The location lookup once the locations' table is there.
update SYS_FIELD set SAMEASTABLE = 'LOCATIONS', SAMEASFIELD = 'LOCATION', CLASSNAME = 'com.teldeto.mro.app.system.person.data.FldPersonLocation'
  where OBJECTNAME = 'SYS_PERSON' and FIELDNAME = 'LOCATION' and exists (select 1 from information_schema.TABLES
    where TABLE_SCHEMA = database() and TABLE_NAME = 'LOCATIONS');
update SYS_FIELD set AUTOKEYNAME = 'PERSONID', AUTOKEYSITEORGTYPE = 'SITE' where OBJECTNAME = 'SYS_PERSON' and FIELDNAME = 'PERSONID';
update SYS_FIELD set DOMAINID = 'LANGCODE' where OBJECTNAME = 'SYS_PERSON' and FIELDNAME = 'LANGCODE';
update SYS_FIELD set DOMAINID = 'PERSONSTATUS' where OBJECTNAME in ('SYS_PERSON', 'PERSONSTATUS') and FIELDNAME = 'STATUS';
update SYS_FIELD set DOMAINID = 'PHONETYPE' where OBJECTNAME = 'PHONE' and FIELDNAME = 'TYPE';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.person.data.FldPhoneNum' where OBJECTNAME = 'PHONE' and FIELDNAME = 'PHONENUM';
update SYS_FIELD set SAMEASTABLE = 'SYS_PERSON', SAMEASFIELD = 'PERSONID' where OBJECTNAME = 'PHONE' and FIELDNAME = 'PERSONBELONGTO';
update SYS_FIELD set DOMAINID = 'EMAILTYPE', CLASSNAME = 'com.teldeto.mro.app.system.person.data.FldEmailType'
  where OBJECTNAME = 'EMAIL' and FIELDNAME = 'TYPE';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.person.data.', case FIELDNAME
    when 'EMAILADDRESS' then 'FldEmailAddress' when 'PRIMARYFLAG' then 'FldEmailIsPrimary' end)
  where OBJECTNAME = 'EMAIL' and FIELDNAME in ('EMAILADDRESS', 'PRIMARYFLAG');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.person.data.', case FIELDNAME
    when 'ORGID' then 'FldPersonCalOrgID' when 'CALNUM' then 'FldPersonCalCalNum' when 'SHIFTNUM' then 'FldPersonCalShiftNum'
    when 'PRIMARYFLAG' then 'FldPersonCalIsPrimary' end),
  SAMEASTABLE = case FIELDNAME when 'ORGID' then 'ORGANIZATION' when 'CALNUM' then 'CALENDAR' when 'SHIFTNUM' then 'SHIFT' end,
  SAMEASFIELD = case FIELDNAME when 'PRIMARYFLAG' then null else FIELDNAME end
  where OBJECTNAME = 'PERSONCAL' and FIELDNAME in ('ORGID', 'CALNUM', 'SHIFTNUM', 'PRIMARYFLAG');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'PERSONID' then 'Person' when 'DISPLAYNAME' then 'Name' when 'FIRSTNAME' then 'First name' when 'LASTNAME' then 'Last name'
    when 'STATUS' then 'Status' when 'PRIMARYEMAIL' then 'E-mail' when 'PRIMARYPHONE' then 'Phone' when 'LANGCODE' then 'Language'
    when 'DEPARTMENT' then 'Department' when 'LOCATION' then 'Location' when 'LOCATIONSITE' then 'Location site'
    when 'SUPERVISOR' then 'Supervisor' when 'BIRTHDATE' then 'Birthday' when 'HIREDATE' then 'Hired' when 'TERMINATEDATE' then 'Contract ends'
    when 'DELEGATE' then 'Delegate' when 'STARTDATE' then 'Delegate from' when 'ENDDATE' then 'Delegate until'
    when 'ORGID' then 'Organisation' when 'SITEID' then 'Site' else TITLE end
  where OBJECTNAME = 'SYS_PERSON';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'PHONENUM' then 'Phone' when 'SMSNUM' then 'SMS number' when 'EMAILADDRESS' then 'E-mail' when 'TYPE' then 'Type'
    when 'PRIMARYFLAG' then 'Primary' when 'PERSONBELONGTO' then 'Answerable' when 'ORGID' then 'Organisation'
    when 'CALNUM' then 'Calendar' when 'SHIFTNUM' then 'Shift' when 'STATUS' then 'Status' when 'MEMO' then 'Memo'
    when 'CHANGEBY' then 'Changed by' when 'CHANGEDATE' then 'Changed' else TITLE end
  where OBJECTNAME in ('PHONE', 'EMAIL', 'SMS', 'PERSONCAL', 'PERSONSTATUS');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('SELF', 'SYS_PERSON', 'SYS_PERSON', 'PERSONID = :PERSONID', 'The person again, for the phones and e-mail dialog'),
  ('PHONE', 'SYS_PERSON', 'PHONE', 'PERSONID = :PERSONID', 'Phones'),
  ('EMAIL', 'SYS_PERSON', 'EMAIL', 'PERSONID = :PERSONID', 'E-mail addresses'),
  ('SMS', 'SYS_PERSON', 'SMS', 'PERSONID = :PERSONID', 'SMS numbers'),
  ('PERSONCAL', 'SYS_PERSON', 'PERSONCAL', 'PERSONID = :PERSONID', 'Calendars'),
  ('HISTORYSTATUS', 'SYS_PERSON', 'PERSONSTATUS', 'PERSONID = :PERSONID', 'Status changes'),
  ('SYSTEM', 'PERSONCAL', 'PERSONCAL', 'PERSONID = :PERSONID', 'The calendars of the same person');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('PERSONSTATUS', 'ALN', 'UPPER', 20, 'Statuses of a person'),
  ('PHONETYPE', 'ALN', 'UPPER', 20, 'Kinds of phone'),
  ('EMAILTYPE', 'ALN', 'UPPER', 20, 'Kinds of e-mail address');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('PERSONSTATUS', 'ACTIVE', 'Active', 1), ('PERSONSTATUS', 'INACTIVE', 'Inactive', 2),
  ('PHONETYPE', 'WORK', 'Work', 1), ('PHONETYPE', 'HOME', 'Home', 2), ('PHONETYPE', 'MOBILE', 'Mobile', 3),
  ('EMAILTYPE', 'WORK', 'Work', 1), ('EMAILTYPE', 'HOME', 'Home', 2);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('person', 'exists', 'Person {0} already exists.'),
  ('REALWORLD', 'NOBINDPERSONMESSAGE', 'A phone needs the person answerable for it.'),
  ('REALWORLD', 'DELEGATENOSTRICT', 'The first day of the delegate must be before the last.'),
  ('REALWORLD', 'DATESETTINGWRONG', 'The contract must end after the hiring date.'),
  ('REALWORLD', 'BABYAGE', 'A birthday cannot be before 1920 (today is {0}).'),
  ('REALWORLD', 'NOBIRTHDATE', 'That day does not exist (today is {0}).'),
  ('REALWORLD', 'BIRTHDATEBIGERTHANCURRENT', 'A birthday cannot be in the future.');

-- Organisations and sites, their addresses, bill-to and ship-to addresses, record numbers and status history.
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.system.organization.data.', case OBJECTNAME
    when 'ORGANIZATION' then 'OrganizationSet' when 'SITE' then 'SiteSet' when 'ADDRESS' then 'AddressSet'
    when 'BILLTOSHIPTO' then 'BilltoShiptoSet' when 'ORGHISTORYSTATUS' then 'OrgHistoryStatusSet' end)
  where OBJECTNAME in ('ORGANIZATION', 'SITE', 'ADDRESS', 'BILLTOSHIPTO', 'ORGHISTORYSTATUS');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.organization.data.', case concat(OBJECTNAME, '.', FIELDNAME)
    when 'ORGANIZATION.ORGID' then 'FldOrganizationOrgId' when 'ORGANIZATION.STATUS' then 'FldStatus'
    when 'SITE.SITEID' then 'FldSiteId' when 'SITE.ACTIVE' then 'FldSiteActive' when 'SITE.ADDRESSCODE' then 'FldSiteAddressCode'
    when 'ADDRESS.ADDRESSCODE' then 'FldAddressCode' when 'ADDRESS.ORGID' then 'FldAddressOrgId'
    when 'BILLTOSHIPTO.SITEID' then 'FldBillToShipToSiteId' when 'BILLTOSHIPTO.ORGID' then 'FldCommonOrgid'
    when 'AUTOKEY.AUTOKEYNAME' then 'FldAutoKeyAutokeyName' when 'AUTOKEY.ORGID' then 'FldCommonOrgid'
    when 'AUTOKEY.SITEID' then 'FldCommonSiteID' when 'ORGHISTORYSTATUS.STATUS' then 'FldOrgChangeStatus' end)
  where concat(OBJECTNAME, '.', FIELDNAME) in ('ORGANIZATION.ORGID', 'ORGANIZATION.STATUS', 'SITE.SITEID', 'SITE.ACTIVE',
    'SITE.ADDRESSCODE', 'ADDRESS.ADDRESSCODE', 'ADDRESS.ORGID', 'BILLTOSHIPTO.SITEID', 'BILLTOSHIPTO.ORGID',
    'AUTOKEY.AUTOKEYNAME', 'AUTOKEY.ORGID', 'AUTOKEY.SITEID', 'ORGHISTORYSTATUS.STATUS');
update SYS_FIELD set FIELDTYPE = 'UPPER' where FIELDNAME in ('ORGID', 'SITEID', 'ADDRESSCODE')
  and OBJECTNAME in ('ORGANIZATION', 'SITE', 'ADDRESS', 'BILLTOSHIPTO');
update SYS_FIELD set DOMAINID = 'ORGSTATUS' where OBJECTNAME in ('ORGANIZATION', 'ORGHISTORYSTATUS') and FIELDNAME = 'STATUS';
update SYS_FIELD set SAMEASTABLE = 'ADDRESS', SAMEASFIELD = 'ADDRESSCODE' where OBJECTNAME = 'BILLTOSHIPTO' and FIELDNAME = 'ADDRESSCODE';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'ORGID' then 'Organisation' when 'SITEID' then 'Site' when 'DESCRIPTION' then 'Description' when 'ACTIVE' then 'Active'
    when 'STATUS' then 'Status' when 'ADDRESSCODE' then 'Address' when 'ADDRESS1' then 'Street' when 'CITY' then 'City'
    when 'POSTALCODE' then 'Postal code' when 'BILLTO' then 'Bill to' when 'SHIPTO' then 'Ship to'
    when 'BILLTODEFAULT' then 'Default bill-to' when 'SHIPTODEFAULT' then 'Default ship-to' when 'AUTOKEYNAME' then 'Number'
    when 'PREFIX' then 'Prefix' when 'SEED' then 'Next' when 'MEMO' then 'Memo' when 'CHANGEBY' then 'Changed by'
    when 'CHANGEDATE' then 'Changed' else TITLE end
  where OBJECTNAME in ('ORGANIZATION', 'SITE', 'ADDRESS', 'BILLTOSHIPTO', 'AUTOKEY', 'ORGHISTORYSTATUS');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('SITES', 'ORGANIZATION', 'SITE', 'ORGID = :ORGID', 'Sites'),
  ('ADDRESSES', 'ORGANIZATION', 'ADDRESS', 'ORGID = :ORGID', 'Addresses'),
  ('ORGAUTOKEYS', 'ORGANIZATION', 'AUTOKEY', 'ORGID = :ORGID and SITEID is null', 'Record numbers of the organisation'),
  ('HISTORYSTATUS', 'ORGANIZATION', 'ORGHISTORYSTATUS', 'ORGID = :ORGID', 'Status changes'),
  ('AUTOKEYS', 'SITE', 'AUTOKEY', 'SITEID = :SITEID and ORGID = :ORGID', 'Record numbers of the site'),
  ('BILLTOSHIPTO', 'SITE', 'BILLTOSHIPTO', 'SITEID = :SITEID and ORGID = :ORGID', 'Bill-to and ship-to addresses');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('ORGSTATUS', 'ALN', 'UPPER', 20, 'Statuses of an organisation');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('ORGSTATUS', 'ACTIVE', 'Active', 1), ('ORGSTATUS', 'INACTIVE', 'Inactive', 2);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('organization', 'exists', 'Organisation {0} already exists.'),
  ('organization', 'siteexists', 'Site {0} already exists.'),
  ('organization', 'addressexists', 'Address {0} already exists.'),
  ('organization', 'autokeyexists', 'Record number {0} is there already.'),
  ('organization', 'addressinuse', 'Address {0} cannot be deleted: a site uses it.'),
  ('organization', 'hassites', 'Organisation {0} cannot be deleted: it has sites.'),
  ('organization', 'defaultsite', 'Site {0} is the default site of a user, so it stays active.'),
  ('organization', 'onedefault', 'Site {0} may have one default bill-to and one default ship-to address.');

-- Companies.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.companies.data.SysCompanySet' where OBJECTNAME = 'COMPANIES';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.companies.data.', case FIELDNAME
    when 'PARENT' then 'FldParentCompany' when 'CONTACT' then 'FldContact' end)
  where OBJECTNAME = 'COMPANIES' and FIELDNAME in ('PARENT', 'CONTACT');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('COMPANIES', 'COMPCONTACT', 'COMPANYSTATUS') and FIELDNAME in ('COMPANY', 'PARENT');
update SYS_FIELD set SAMEASTABLE = 'COMPANIES', SAMEASFIELD = 'COMPANY' where OBJECTNAME = 'COMPANIES' and FIELDNAME = 'PARENT';
update SYS_FIELD set DOMAINID = 'COMPSTATUS' where OBJECTNAME in ('COMPANIES', 'COMPANYSTATUS') and FIELDNAME = 'STATUS';
update SYS_FIELD set DOMAINID = 'COMPTYPE' where OBJECTNAME = 'COMPANIES' and FIELDNAME = 'TYPE';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'COMPANY' then 'Company' when 'NAME' then 'Name' when 'TYPE' then 'Type' when 'PARENT' then 'Parent company'
    when 'STATUS' then 'Status' when 'CONTACT' then 'Contact' when 'PHONE' then 'Phone' when 'ADDRESS' then 'Address'
    when 'POSITION' then 'Position' when 'EMAIL' then 'E-mail' when 'ORGID' then 'Organisation' when 'MEMO' then 'Memo'
    when 'CHANGEBY' then 'Changed by' when 'CHANGEDATE' then 'Changed' else TITLE end
  where OBJECTNAME in ('COMPANIES', 'COMPCONTACT', 'COMPANYSTATUS');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('CHILDREN', 'COMPANIES', 'COMPANIES', 'PARENT = :COMPANY', 'Child companies'),
  ('CONTACTS', 'COMPANIES', 'COMPCONTACT', 'COMPANY = :COMPANY', 'Contacts'),
  ('HISTORYSTATUS', 'COMPANIES', 'COMPANYSTATUS', 'COMPANY = :COMPANY', 'Status changes');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('COMPSTATUS', 'ALN', 'UPPER', 20, 'Statuses of a company'),
  ('COMPTYPE', 'ALN', 'UPPER', 20, 'Kinds of company');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('COMPSTATUS', 'ACTIVE', 'Active', 1), ('COMPSTATUS', 'INACTIVE', 'Inactive', 2),
  ('COMPTYPE', 'V', 'Vendor', 1), ('COMPTYPE', 'C', 'Customer', 2), ('COMPTYPE', 'M', 'Manufacturer', 3);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('companies', 'parentloop', 'Company {0} cannot be the parent: it is this company or one below it.'),
  ('companies', 'haschildren', 'Company {0} cannot be deleted: it has child companies.');

-- Departments, their crafts and the persons of each craft. DEPTPERSON (a tree of departments and their
-- persons) and MULTIPERSON (the persons picked in the dialog) are virtual.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, ISPERSISTENT, PRIMARYKEYCOLNAME, CLASSNAME) values
  ('DEPTPERSON', 'Departments and their persons', 0, 'DEPTPERSONID', 'com.teldeto.mro.app.system.dept.data.DeptPersonSet'),
  ('MULTIPERSON', 'Persons picked', 0, 'MULTIPERSONID', 'com.teldeto.mro.app.system.dept.data.MultiPersonSet');
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT) values
  ('DEPTPERSON', 'DEPTPERSONID', 'Id', 'BIGINT', 19, 0),
  ('DEPTPERSON', 'NODEKEY', 'Key', 'ALN', 40, 0),
  ('DEPTPERSON', 'NODETYPE', 'Kind', 'ALN', 10, 0),
  ('DEPTPERSON', 'CODE', 'Code', 'ALN', 30, 0),
  ('DEPTPERSON', 'DESCRIPTION', 'Description', 'ALN', 256, 0),
  ('MULTIPERSON', 'MULTIPERSONID', 'Id', 'BIGINT', 19, 0),
  ('MULTIPERSON', 'PERSONID', 'Person', 'ALN', 30, 0),
  ('MULTIPERSON', 'DISPLAYNAME', 'Name', 'ALN', 62, 0);
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.system.dept.data.', case OBJECTNAME
    when 'DEPT' then 'DeptSet' when 'DEPTCRAFT' then 'DeptCraftSet' when 'DCPERSON' then 'DcPersonSet' end)
  where OBJECTNAME in ('DEPT', 'DEPTCRAFT', 'DCPERSON');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.', case concat(OBJECTNAME, '.', FIELDNAME)
    when 'DEPT.DEPTNUM' then 'dept.data.FldDeptnum' when 'DEPT.DEPTTYPE' then 'person.data.FldDeptType'
    when 'DEPTCRAFT.CRAFT' then 'dept.data.FldDeptCraft' when 'DCPERSON.PERSONID' then 'dept.data.FldDcPersonId' end)
  where concat(OBJECTNAME, '.', FIELDNAME) in ('DEPT.DEPTNUM', 'DEPT.DEPTTYPE', 'DEPTCRAFT.CRAFT', 'DCPERSON.PERSONID');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('DEPT', 'DEPTCRAFT', 'DCPERSON') and FIELDNAME in ('DEPTNUM', 'PARENT', 'CRAFT');
update SYS_FIELD set SAMEASTABLE = 'DEPT', SAMEASFIELD = 'DEPTNUM' where OBJECTNAME = 'DEPT' and FIELDNAME = 'PARENT';
update SYS_FIELD set SAMEASTABLE = 'CRAFT', SAMEASFIELD = 'CRAFT' where OBJECTNAME = 'DEPTCRAFT' and FIELDNAME = 'CRAFT';
update SYS_FIELD set SAMEASTABLE = 'SYS_PERSON', SAMEASFIELD = 'PERSONID' where OBJECTNAME = 'DCPERSON' and FIELDNAME = 'PERSONID';
update SYS_FIELD set DOMAINID = 'DEPTTYPE' where OBJECTNAME = 'DEPT' and FIELDNAME = 'DEPTTYPE';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'DEPTNUM' then 'Department' when 'DESCRIPTION' then 'Description' when 'PARENT' then 'Parent department'
    when 'DEPTTYPE' then 'Kind' when 'CRAFT' then 'Craft' when 'PERSONID' then 'Person' when 'ORGID' then 'Organisation'
    when 'SITEID' then 'Site' else TITLE end
  where OBJECTNAME in ('DEPT', 'DEPTCRAFT', 'DCPERSON');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('CHILDREN', 'DEPT', 'DEPT', 'PARENT = :DEPTNUM', 'Departments below'),
  ('DEPTCRAFT', 'DEPT', 'DEPTCRAFT', 'DEPTNUM = :DEPTNUM', 'Crafts'),
  ('DCPERSON', 'DEPTCRAFT', 'DCPERSON', 'DEPTNUM = :DEPTNUM and CRAFT = :CRAFT', 'Persons of the craft');
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('DEPTTYPE', 'ALN', 'UPPER', 20, 'Kinds of department');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('DEPTTYPE', 'R001', 'Maintenance', 1), ('DEPTTYPE', 'R002', 'Operations', 2), ('DEPTTYPE', 'R003', 'Administration', 3);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('dept', 'exists', 'Department {0} already exists.'),
  ('dept', 'inuse', 'Department {0} cannot be deleted: it has departments below it or crafts.'),
  ('dept', 'personexists', 'Person {0} is in this craft already.');

-- Crafts: skill levels, rates by vendor and contract, labour and premium-pay rates, and the persons who hold them.
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.system.craft.data.', case OBJECTNAME
    when 'CRAFT' then 'CraftSet' when 'CRAFTSKILL' then 'CraftSkillSet' when 'CRAFTRATE' then 'CraftRateSet'
    when 'LABORCRAFTRATE' then 'LaborCraftRateSet' when 'PPCRAFTRATE' then 'PPCraftRateSet' when 'CRAFTPERSON' then 'CraftPersonSet' end)
  where OBJECTNAME in ('CRAFT', 'CRAFTSKILL', 'CRAFTRATE', 'LABORCRAFTRATE', 'PPCRAFTRATE', 'CRAFTPERSON');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.craft.data.', case concat(OBJECTNAME, '.', FIELDNAME)
    when 'CRAFT.CRAFT' then 'FldCraft' when 'CRAFT.STANDARDRATE' then 'FldCraftStandardRate'
    when 'CRAFTSKILL.SKILLLEVEL' then 'FldCraftSkillLevel' when 'CRAFTSKILL.STANDARDRATE' then 'FldCraftSkillStandardRate'
    when 'CRAFTRATE.VENDOR' then 'FldCraftRateVendor' when 'CRAFTRATE.CONTRACTNUM' then 'FldCraftRateContract'
    when 'CRAFTRATE.SKILLLEVEL' then 'FldCraftRateSkillLevel' when 'LABORCRAFTRATE.LABORCODE' then 'FldLaborCraftRateLaborcode'
    when 'LABORCRAFTRATE.SKILLLEVEL' then 'FldLaborCraftRateSkillLevel' when 'LABORCRAFTRATE.VENDOR' then 'FldLaborCraftRateVendor'
    when 'LABORCRAFTRATE.CONTRACTNUM' then 'FldLaborCraftRateContractNum' when 'PPCRAFTRATE.PREMIUMPAYCODE' then 'FldPPCraftRatePremiumPayCode'
    when 'CRAFTPERSON.PERSONID' then 'FldCraftPersonId' end)
  where concat(OBJECTNAME, '.', FIELDNAME) in ('CRAFT.CRAFT', 'CRAFT.STANDARDRATE', 'CRAFTSKILL.SKILLLEVEL', 'CRAFTSKILL.STANDARDRATE',
    'CRAFTRATE.VENDOR', 'CRAFTRATE.CONTRACTNUM', 'CRAFTRATE.SKILLLEVEL', 'LABORCRAFTRATE.LABORCODE', 'LABORCRAFTRATE.SKILLLEVEL',
    'LABORCRAFTRATE.VENDOR', 'LABORCRAFTRATE.CONTRACTNUM', 'PPCRAFTRATE.PREMIUMPAYCODE', 'CRAFTPERSON.PERSONID');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('CRAFT', 'CRAFTSKILL', 'CRAFTRATE', 'LABORCRAFTRATE', 'PPCRAFTRATE', 'CRAFTPERSON')
  and FIELDNAME in ('CRAFT', 'SKILLLEVEL', 'VENDOR', 'PREMIUMPAYCODE');
update SYS_FIELD set SAMEASTABLE = 'COMPANIES', SAMEASFIELD = 'COMPANY'
  where OBJECTNAME in ('CRAFTRATE', 'LABORCRAFTRATE') and FIELDNAME = 'VENDOR';
update SYS_FIELD set SAMEASTABLE = 'SYS_PERSON', SAMEASFIELD = 'PERSONID'
  where concat(OBJECTNAME, '.', FIELDNAME) in ('LABORCRAFTRATE.LABORCODE', 'CRAFTPERSON.PERSONID');
update SYS_FIELD set SAMEASTABLE = 'CRAFTSKILL', SAMEASFIELD = 'SKILLLEVEL' where OBJECTNAME in ('CRAFTRATE', 'LABORCRAFTRATE') and FIELDNAME = 'SKILLLEVEL';
update SYS_FIELD set SAMEASTABLE = 'PREMIUMPAY', SAMEASFIELD = 'PREMIUMPAYCODE' where OBJECTNAME = 'PPCRAFTRATE' and FIELDNAME = 'PREMIUMPAYCODE';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'CRAFT' then 'Craft' when 'DESCRIPTION' then 'Description' when 'STANDARDRATE' then 'Standard rate'
    when 'SKILLLEVEL' then 'Skill level' when 'VENDOR' then 'Vendor' when 'CONTRACTNUM' then 'Contract'
    when 'LABORCODE' then 'Labour' when 'RATE' then 'Rate' when 'PREMIUMPAYCODE' then 'Premium pay' when 'PERSONID' then 'Person'
    when 'ORGID' then 'Organisation' else TITLE end
  where OBJECTNAME in ('CRAFT', 'CRAFTSKILL', 'CRAFTRATE', 'LABORCRAFTRATE', 'PPCRAFTRATE', 'CRAFTPERSON');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('SKILLS', 'CRAFT', 'CRAFTSKILL', 'CRAFT = :CRAFT', 'Skill levels'),
  ('RATES', 'CRAFT', 'CRAFTRATE', 'CRAFT = :CRAFT', 'Rates by vendor and contract'),
  ('LABORRATES', 'CRAFT', 'LABORCRAFTRATE', 'CRAFT = :CRAFT', 'Labour rates'),
  ('PPRATES', 'CRAFT', 'PPCRAFTRATE', 'CRAFT = :CRAFT', 'Premium-pay rates'),
  ('PERSONS', 'CRAFT', 'CRAFTPERSON', 'CRAFT = :CRAFT', 'Persons who hold the craft');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('craft', 'exists', 'Craft {0} already exists.'),
  ('craft', 'skillexists', 'Skill level {0} is in this craft already.'),
  ('craft', 'personexists', 'Person {0} holds this craft already.'),
  ('craft', 'contractnovendor', 'Contract {0} needs the vendor it is made with.'),
  ('craft', 'inuse', 'Craft {0} cannot be deleted: departments or persons hold it.');

-- The applications: module, menu entry, options, toolbar and more actions, and the administrators' grants.
insert into SYS_MODULE (MODULE, DESCRIPTION, POSITION) values ('RESOURCES', 'People and resources', 70);
insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values
  ('ORGANIZATION', 'Organisations', 'ORGANIZATION', 'SYSTEM'),
  ('COMPANIES', 'Companies', 'COMPANIES', 'RESOURCES'),
  ('DEPT', 'Departments', 'DEPT', 'RESOURCES'),
  ('CRAFT', 'Crafts', 'CRAFT', 'RESOURCES');
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select a.APP, o.OPTIONNAME, o.DESCRIPTION from SYS_APP a
cross join (select 'READ' OPTIONNAME, 'Open the application' DESCRIPTION union all select 'INSERT', 'New record'
  union all select 'SAVE', 'Save' union all select 'DELETE', 'Delete record' union all select 'DUPLICATE', 'Duplicate record'
  union all select 'PREVIOUS', 'Previous record' union all select 'NEXT', 'Next record' union all select 'CLEAR', 'Clear changes') o
where a.APP in ('ORGANIZATION', 'COMPANIES', 'DEPT', 'CRAFT');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case s.OPTIONNAME when 'DUPLICATE' then 'APPMENU' else 'APPTOOL' end, s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30 when 'PREVIOUS' then 40 when 'NEXT' then 50 else 60 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('DELETE', 'PREVIOUS', 'NEXT') then 'MAIN' end
from SYS_SIGOPTION s where s.OPTIONNAME <> 'READ' and s.APP in ('ORGANIZATION', 'COMPANIES', 'DEPT', 'CRAFT');
-- More actions that open a dialog of the page: the option is the dialog's id.
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('PERSON', 'personstatus', 'Change status'),
  ('PERSON', 'phoneemail', 'Phones and e-mail'),
  ('ORGANIZATION', 'orgstatus', 'Change status'),
  ('ORGANIZATION', 'orgautokeys', 'Record numbers of the organisation'),
  ('ORGANIZATION', 'systemautokeys', 'Record numbers of the system'),
  ('COMPANIES', 'companystatus', 'Change status');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPMENU', 'PERSON', 70, 'OPTION', 'personstatus', 'Change status', 'MAIN'),
  ('APPMENU', 'PERSON', 80, 'OPTION', 'phoneemail', 'Phones and e-mail', 'MAIN'),
  ('APPMENU', 'ORGANIZATION', 70, 'OPTION', 'orgstatus', 'Change status', 'MAIN'),
  ('APPMENU', 'ORGANIZATION', 80, 'OPTION', 'orgautokeys', 'Record numbers of the organisation', 'MAIN'),
  ('APPMENU', 'ORGANIZATION', 90, 'OPTION', 'systemautokeys', 'Record numbers of the system', null),
  ('APPMENU', 'COMPANIES', 70, 'OPTION', 'companystatus', 'Change status', 'MAIN');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', APP, OPTIONNAME from SYS_SIGOPTION where APP in ('PERSON', 'ORGANIZATION', 'COMPANIES', 'DEPT', 'CRAFT')
  and not exists (select 1 from SYS_APPAUTH g where g.GROUPNAME = 'MAXADMIN' and g.APP = SYS_SIGOPTION.APP and g.OPTIONNAME = SYS_SIGOPTION.OPTIONNAME);

-- The pages. A dialog whose id a toolbar option or a button names opens over the data of what posted it.
update SYS_APP set PRESENTATION = '<presentation id="person" mboname="SYS_PERSON" label="People" beanclass="com.teldeto.mro.app.system.person.bean.PersonAppBean">
  <tabgroup id="person_tabs">
    <tab id="person_list" label="List">
      <table id="results" label="People" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_personid" dataattribute="PERSONID"/>
        <tablecol id="results_displayname" dataattribute="DISPLAYNAME"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_department" dataattribute="DEPARTMENT"/>
        <tablecol id="results_supervisor" dataattribute="SUPERVISOR"/>
        <tablecol id="results_siteid" dataattribute="SITEID"/>
      </table>
    </tab>
    <tab id="person_main" label="Person">
      <section id="main_section">
        <textbox id="main_personid" dataattribute="PERSONID"/>
        <textbox id="main_displayname" dataattribute="DISPLAYNAME"/>
        <textbox id="main_firstname" dataattribute="FIRSTNAME"/>
        <textbox id="main_lastname" dataattribute="LASTNAME"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_birthdate" dataattribute="BIRTHDATE"/>
        <textbox id="main_hiredate" dataattribute="HIREDATE"/>
        <textbox id="main_terminatedate" dataattribute="TERMINATEDATE"/>
        <textbox id="main_department" dataattribute="DEPARTMENT" lookup="dept"/>
        <textbox id="main_supervisor" dataattribute="SUPERVISOR" lookup="personsuperv"/>
        <textbox id="main_delegate" dataattribute="DELEGATE" lookup="cdelegatendo"/>
        <textbox id="main_startdate" dataattribute="STARTDATE"/>
        <textbox id="main_enddate" dataattribute="ENDDATE"/>
        <textbox id="main_location" dataattribute="LOCATION" lookup="location"/>
        <textbox id="main_locationsite" dataattribute="LOCATIONSITE" lookup="location"/>
        <textbox id="main_langcode" dataattribute="LANGCODE" lookup="languagelookup"/>
        <textbox id="main_orgid" dataattribute="ORGID"/>
        <textbox id="main_siteid" dataattribute="SITEID"/>
      </section>
      <table id="main_calendars" label="Calendars" relationship="PERSONCAL" beanclass="com.teldeto.mro.app.system.person.bean.PhoneEmailBean">
        <tablecol id="main_calendars_orgid" dataattribute="ORGID"/>
        <tablecol id="main_calendars_calnum" dataattribute="CALNUM"/>
        <tablecol id="main_calendars_shiftnum" dataattribute="SHIFTNUM"/>
        <tablecol id="main_calendars_primary" dataattribute="PRIMARYFLAG"/>
        <tabledetails id="main_calendars_details">
          <section id="main_calendars_section">
            <textbox id="main_calendars_edit_orgid" dataattribute="ORGID" lookup="corporationlookup"/>
            <textbox id="main_calendars_edit_calnum" dataattribute="CALNUM" lookup="cperCalNum"/>
            <textbox id="main_calendars_edit_shiftnum" dataattribute="SHIFTNUM" lookup="shiftlookup"/>
            <checkbox id="main_calendars_edit_primary" dataattribute="PRIMARYFLAG"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_history" label="Status changes" relationship="HISTORYSTATUS" readonly="true">
        <tablecol id="main_history_status" dataattribute="STATUS"/>
        <tablecol id="main_history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="main_history_changedate" dataattribute="CHANGEDATE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="phoneemail" label="Phones and e-mail" relationship="SELF" beanclass="com.teldeto.mro.app.system.person.bean.PersonPhoneEmailBean">
    <table id="phoneemail_phones" label="Phones" relationship="PHONE" beanclass="com.teldeto.mro.app.system.person.bean.PhoneEmailBean">
      <tablecol id="phoneemail_phones_phonenum" dataattribute="PHONENUM"/>
      <tablecol id="phoneemail_phones_type" dataattribute="TYPE"/>
      <tablecol id="phoneemail_phones_primary" dataattribute="PRIMARYFLAG"/>
      <tablecol id="phoneemail_phones_belongto" dataattribute="PERSONBELONGTO"/>
      <tabledetails id="phoneemail_phones_details">
        <section id="phoneemail_phones_section">
          <textbox id="phoneemail_phones_edit_belongto" dataattribute="PERSONBELONGTO" lookup="pesonlookup"/>
          <textbox id="phoneemail_phones_edit_phonenum" dataattribute="PHONENUM"/>
          <textbox id="phoneemail_phones_edit_type" dataattribute="TYPE" lookup="valuelist"/>
          <checkbox id="phoneemail_phones_edit_primary" dataattribute="PRIMARYFLAG"/>
        </section>
      </tabledetails>
    </table>
    <table id="phoneemail_emails" label="E-mail addresses" relationship="EMAIL" beanclass="com.teldeto.mro.app.system.person.bean.PhoneEmailBean">
      <tablecol id="phoneemail_emails_address" dataattribute="EMAILADDRESS"/>
      <tablecol id="phoneemail_emails_type" dataattribute="TYPE"/>
      <tablecol id="phoneemail_emails_primary" dataattribute="PRIMARYFLAG"/>
      <tabledetails id="phoneemail_emails_details">
        <section id="phoneemail_emails_section">
          <textbox id="phoneemail_emails_edit_address" dataattribute="EMAILADDRESS"/>
          <textbox id="phoneemail_emails_edit_type" dataattribute="TYPE" lookup="valuelist"/>
          <checkbox id="phoneemail_emails_edit_primary" dataattribute="PRIMARYFLAG"/>
        </section>
      </tabledetails>
    </table>
    <table id="phoneemail_sms" label="SMS numbers" relationship="SMS" beanclass="com.teldeto.mro.app.system.person.bean.PhoneEmailBean">
      <tablecol id="phoneemail_sms_smsnum" dataattribute="SMSNUM"/>
      <tablecol id="phoneemail_sms_primary" dataattribute="PRIMARYFLAG"/>
      <tabledetails id="phoneemail_sms_details">
        <section id="phoneemail_sms_section">
          <textbox id="phoneemail_sms_edit_smsnum" dataattribute="SMSNUM"/>
          <checkbox id="phoneemail_sms_edit_primary" dataattribute="PRIMARYFLAG"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
  <dialog id="personstatus" label="Change status" beanclass="com.teldeto.mro.app.system.person.bean.PersonChangeStatusBean">
    <section id="personstatus_section">
      <combobox id="personstatus_status" dataattribute="STATUS"/>
    </section>
  </dialog>
</presentation>' where APP = 'PERSON';

update SYS_APP set PRESENTATION = '<presentation id="organization" mboname="ORGANIZATION" label="Organisations" beanclass="com.teldeto.mro.app.system.organization.bean.OrgAppBean">
  <tabgroup id="org_tabs">
    <tab id="org_list" label="List">
      <table id="results" label="Organisations" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_orgid" dataattribute="ORGID"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_active" dataattribute="ACTIVE"/>
      </table>
    </tab>
    <tab id="org_main" label="Organisation">
      <section id="main_section">
        <textbox id="main_orgid" dataattribute="ORGID"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <checkbox id="main_active" dataattribute="ACTIVE"/>
      </section>
      <table id="org_sites" label="Sites" relationship="SITES" beanclass="com.teldeto.mro.app.system.organization.bean.SiteBean">
        <tablecol id="org_sites_siteid" dataattribute="SITEID"/>
        <tablecol id="org_sites_description" dataattribute="DESCRIPTION"/>
        <tablecol id="org_sites_active" dataattribute="ACTIVE"/>
        <tablecol id="org_sites_addresscode" dataattribute="ADDRESSCODE"/>
        <tabledetails id="org_sites_details">
          <section id="org_sites_section">
            <textbox id="org_sites_edit_siteid" dataattribute="SITEID"/>
            <textbox id="org_sites_edit_description" dataattribute="DESCRIPTION"/>
            <checkbox id="org_sites_edit_active" dataattribute="ACTIVE"/>
            <textbox id="org_sites_edit_addresscode" dataattribute="ADDRESSCODE" lookup="address"/>
          </section>
        </tabledetails>
        <buttongroup id="org_sites_buttons">
          <button id="org_sites_autokeys" label="Record numbers of the site" event="siteautokeys"/>
        </buttongroup>
      </table>
      <table id="org_billtoshipto" label="Bill-to and ship-to addresses of the site" relationship="BILLTOSHIPTO" datasrc="org_sites" beanclass="com.teldeto.mro.app.system.organization.bean.BilltoShiptoBean">
        <tablecol id="org_billtoshipto_addresscode" dataattribute="ADDRESSCODE"/>
        <tablecol id="org_billtoshipto_billto" dataattribute="BILLTO"/>
        <tablecol id="org_billtoshipto_shipto" dataattribute="SHIPTO"/>
        <tablecol id="org_billtoshipto_billtodefault" dataattribute="BILLTODEFAULT"/>
        <tablecol id="org_billtoshipto_shiptodefault" dataattribute="SHIPTODEFAULT"/>
        <tabledetails id="org_billtoshipto_details">
          <section id="org_billtoshipto_section">
            <textbox id="org_billtoshipto_edit_addresscode" dataattribute="ADDRESSCODE" lookup="address"/>
            <checkbox id="org_billtoshipto_edit_billto" dataattribute="BILLTO"/>
            <checkbox id="org_billtoshipto_edit_shipto" dataattribute="SHIPTO"/>
            <checkbox id="org_billtoshipto_edit_billtodefault" dataattribute="BILLTODEFAULT"/>
            <checkbox id="org_billtoshipto_edit_shiptodefault" dataattribute="SHIPTODEFAULT"/>
          </section>
        </tabledetails>
      </table>
      <table id="org_addresses" label="Addresses" relationship="ADDRESSES" beanclass="com.teldeto.mro.app.system.organization.bean.AddressBean">
        <tablecol id="org_addresses_addresscode" dataattribute="ADDRESSCODE"/>
        <tablecol id="org_addresses_description" dataattribute="DESCRIPTION"/>
        <tablecol id="org_addresses_address1" dataattribute="ADDRESS1"/>
        <tablecol id="org_addresses_city" dataattribute="CITY"/>
        <tablecol id="org_addresses_postalcode" dataattribute="POSTALCODE"/>
        <tabledetails id="org_addresses_details">
          <section id="org_addresses_section">
            <textbox id="org_addresses_edit_addresscode" dataattribute="ADDRESSCODE"/>
            <textbox id="org_addresses_edit_description" dataattribute="DESCRIPTION"/>
            <textbox id="org_addresses_edit_address1" dataattribute="ADDRESS1"/>
            <textbox id="org_addresses_edit_city" dataattribute="CITY"/>
            <textbox id="org_addresses_edit_postalcode" dataattribute="POSTALCODE"/>
          </section>
        </tabledetails>
      </table>
      <table id="org_history" label="Status changes" relationship="HISTORYSTATUS" readonly="true">
        <tablecol id="org_history_status" dataattribute="STATUS"/>
        <tablecol id="org_history_memo" dataattribute="MEMO"/>
        <tablecol id="org_history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="org_history_changedate" dataattribute="CHANGEDATE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="orgstatus" label="Change status" relationship="HISTORYSTATUS" beanclass="com.teldeto.mro.app.system.organization.bean.OrgChangeStatusBean">
    <section id="orgstatus_section">
      <combobox id="orgstatus_status" dataattribute="STATUS"/>
      <textbox id="orgstatus_memo" dataattribute="MEMO"/>
    </section>
  </dialog>
  <dialog id="orgautokeys" label="Record numbers of the organisation" beanclass="com.teldeto.mro.app.system.organization.bean.OrgAutoKeyDialogBean">
    <table id="orgautokeys_table" label="Record numbers" relationship="ORGAUTOKEYS" beanclass="com.teldeto.mro.app.system.organization.bean.OrgAutoKeyBean">
      <tablecol id="orgautokeys_name" dataattribute="AUTOKEYNAME"/>
      <tablecol id="orgautokeys_prefix" dataattribute="PREFIX"/>
      <tablecol id="orgautokeys_seed" dataattribute="SEED"/>
      <tabledetails id="orgautokeys_details">
        <section id="orgautokeys_section">
          <textbox id="orgautokeys_edit_name" dataattribute="AUTOKEYNAME" lookup="autokey"/>
          <textbox id="orgautokeys_edit_prefix" dataattribute="PREFIX"/>
          <textbox id="orgautokeys_edit_seed" dataattribute="SEED"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
  <dialog id="siteautokeys" label="Record numbers of the site" beanclass="com.teldeto.mro.app.system.organization.bean.SiteAutoKeyDialogBean">
    <table id="siteautokeys_table" label="Record numbers" relationship="AUTOKEYS" beanclass="com.teldeto.mro.app.system.organization.bean.SiteAutoKeyBean">
      <tablecol id="siteautokeys_name" dataattribute="AUTOKEYNAME"/>
      <tablecol id="siteautokeys_prefix" dataattribute="PREFIX"/>
      <tablecol id="siteautokeys_seed" dataattribute="SEED"/>
      <tabledetails id="siteautokeys_details">
        <section id="siteautokeys_section">
          <textbox id="siteautokeys_edit_name" dataattribute="AUTOKEYNAME" lookup="autokey"/>
          <textbox id="siteautokeys_edit_prefix" dataattribute="PREFIX"/>
          <textbox id="siteautokeys_edit_seed" dataattribute="SEED"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
  <dialog id="systemautokeys" label="Record numbers of the system" mboname="AUTOKEY" beanclass="com.teldeto.mro.app.system.organization.bean.SystemAutoKeyBean">
    <table id="systemautokeys_table" label="Record numbers">
      <tablecol id="systemautokeys_name" dataattribute="AUTOKEYNAME"/>
      <tablecol id="systemautokeys_prefix" dataattribute="PREFIX"/>
      <tablecol id="systemautokeys_seed" dataattribute="SEED"/>
      <tabledetails id="systemautokeys_details">
        <section id="systemautokeys_section">
          <textbox id="systemautokeys_edit_name" dataattribute="AUTOKEYNAME"/>
          <textbox id="systemautokeys_edit_prefix" dataattribute="PREFIX"/>
          <textbox id="systemautokeys_edit_seed" dataattribute="SEED"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
</presentation>' where APP = 'ORGANIZATION';

update SYS_APP set PRESENTATION = '<presentation id="companies" mboname="COMPANIES" label="Companies" beanclass="com.teldeto.mro.app.system.companies.bean.CompanyAppBean">
  <tabgroup id="companies_tabs">
    <tab id="companies_list" label="List">
      <table id="results" label="Companies" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_company" dataattribute="COMPANY"/>
        <tablecol id="results_name" dataattribute="NAME"/>
        <tablecol id="results_type" dataattribute="TYPE"/>
        <tablecol id="results_parent" dataattribute="PARENT"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
      </table>
    </tab>
    <tab id="companies_main" label="Company">
      <section id="main_section">
        <textbox id="main_company" dataattribute="COMPANY"/>
        <textbox id="main_name" dataattribute="NAME"/>
        <textbox id="main_type" dataattribute="TYPE" lookup="valuelist"/>
        <textbox id="main_parent" dataattribute="PARENT" lookup="companies"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_contact" dataattribute="CONTACT" lookup="contact"/>
        <textbox id="main_phone" dataattribute="PHONE"/>
        <textbox id="main_address" dataattribute="ADDRESS"/>
        <textbox id="main_orgid" dataattribute="ORGID"/>
      </section>
      <table id="main_children" label="Child companies" relationship="CHILDREN" beanclass="com.teldeto.mro.app.system.companies.data.ChildrenCompanyDataBean">
        <tablecol id="main_children_company" dataattribute="COMPANY"/>
        <tablecol id="main_children_name" dataattribute="NAME"/>
        <tablecol id="main_children_type" dataattribute="TYPE"/>
        <tablecol id="main_children_free" label="Free from this parent" event="freeParent"/>
        <tabledetails id="main_children_details">
          <section id="main_children_section">
            <textbox id="main_children_edit_company" dataattribute="COMPANY"/>
            <textbox id="main_children_edit_name" dataattribute="NAME"/>
            <textbox id="main_children_edit_type" dataattribute="TYPE" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_contacts" label="Contacts" relationship="CONTACTS" beanclass="com.teldeto.mro.app.system.companies.bean.ContactBean">
        <tablecol id="main_contacts_contact" dataattribute="CONTACT"/>
        <tablecol id="main_contacts_position" dataattribute="POSITION"/>
        <tablecol id="main_contacts_phone" dataattribute="PHONE"/>
        <tablecol id="main_contacts_email" dataattribute="EMAIL"/>
        <tabledetails id="main_contacts_details">
          <section id="main_contacts_section">
            <textbox id="main_contacts_edit_contact" dataattribute="CONTACT"/>
            <textbox id="main_contacts_edit_position" dataattribute="POSITION"/>
            <textbox id="main_contacts_edit_phone" dataattribute="PHONE"/>
            <textbox id="main_contacts_edit_email" dataattribute="EMAIL"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_history" label="Status changes" relationship="HISTORYSTATUS" readonly="true">
        <tablecol id="main_history_status" dataattribute="STATUS"/>
        <tablecol id="main_history_changeby" dataattribute="CHANGEBY"/>
        <tablecol id="main_history_changedate" dataattribute="CHANGEDATE"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="companystatus" label="Change status" beanclass="com.teldeto.mro.app.system.companies.bean.CompanyChangeStatusBean">
    <section id="companystatus_section">
      <combobox id="companystatus_status" dataattribute="STATUS"/>
    </section>
  </dialog>
</presentation>', MODULE = 'RESOURCES' where APP = 'COMPANIES';

update SYS_APP set PRESENTATION = '<presentation id="dept" mboname="DEPT" label="Departments" beanclass="com.teldeto.mro.app.system.dept.bean.DeptAppBean">
  <tabgroup id="dept_tabs">
    <tab id="dept_list" label="List">
      <table id="results" label="Departments" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_deptnum" dataattribute="DEPTNUM"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_parent" dataattribute="PARENT"/>
        <tablecol id="results_depttype" dataattribute="DEPTTYPE"/>
      </table>
      <tree id="dept_tree" label="Departments (drag one onto another to move it below)" mboname="DEPT" keyattr="DEPTNUM" orderby="DEPTNUM" allowdrop="true" beanclass="com.teldeto.mro.app.system.dept.bean.DeptTreeBean">
        <treenode id="dept_tree_node">
          <treeattribute id="dept_tree_deptnum" dataattribute="DEPTNUM"/>
          <treeattribute id="dept_tree_description" dataattribute="DESCRIPTION"/>
        </treenode>
      </tree>
    </tab>
    <tab id="dept_main" label="Department">
      <section id="main_section">
        <textbox id="main_deptnum" dataattribute="DEPTNUM"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_parent" dataattribute="PARENT" lookup="dept"/>
        <textbox id="main_depttype" dataattribute="DEPTTYPE" lookup="valuelist"/>
        <textbox id="main_orgid" dataattribute="ORGID"/>
        <textbox id="main_siteid" dataattribute="SITEID"/>
      </section>
      <table id="main_children" label="Departments below" relationship="CHILDREN" beanclass="com.teldeto.mro.app.system.dept.bean.ChirldrenDeptBean">
        <tablecol id="main_children_deptnum" dataattribute="DEPTNUM"/>
        <tablecol id="main_children_description" dataattribute="DESCRIPTION"/>
        <tablecol id="main_children_depttype" dataattribute="DEPTTYPE"/>
        <tabledetails id="main_children_details">
          <section id="main_children_section">
            <textbox id="main_children_edit_deptnum" dataattribute="DEPTNUM"/>
            <textbox id="main_children_edit_description" dataattribute="DESCRIPTION"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_crafts" label="Crafts" relationship="DEPTCRAFT" beanclass="com.teldeto.mro.app.system.dept.bean.DeptCraftBean">
        <tablecol id="main_crafts_craft" dataattribute="CRAFT"/>
        <tabledetails id="main_crafts_details">
          <section id="main_crafts_section">
            <textbox id="main_crafts_edit_craft" dataattribute="CRAFT" lookup="craft"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_craftpersons" label="Persons of the craft" relationship="DCPERSON" datasrc="main_crafts" beanclass="com.teldeto.mro.app.system.dept.bean.DeptCraftPersonBean">
        <tablecol id="main_craftpersons_personid" dataattribute="PERSONID"/>
        <tabledetails id="main_craftpersons_details">
          <section id="main_craftpersons_section">
            <textbox id="main_craftpersons_edit_personid" dataattribute="PERSONID" lookup="person"/>
          </section>
        </tabledetails>
        <buttongroup id="main_craftpersons_buttons">
          <button id="main_craftpersons_pick" label="Pick persons" event="multiselperson"/>
        </buttongroup>
      </table>
    </tab>
    <tab id="dept_persons" label="Persons">
      <tree id="dept_persons_tree" label="Departments and their persons" mboname="DEPTPERSON" keyattr="NODEKEY" beanclass="com.teldeto.mro.app.system.dept.bean.DeptPersonTreeBean">
        <treenode id="dept_persons_node">
          <treeattribute id="dept_persons_code" dataattribute="CODE"/>
          <treeattribute id="dept_persons_description" dataattribute="DESCRIPTION"/>
          <treeattribute id="dept_persons_nodetype" dataattribute="NODETYPE" display="false"/>
        </treenode>
      </tree>
    </tab>
  </tabgroup>
  <dialog id="multiselperson" label="Pick persons: click them in the tree" mboname="MULTIPERSON" beanclass="com.teldeto.mro.app.system.dept.bean.MultiSelPersonBean">
    <tree id="multiselperson_tree" label="Departments and their persons" mboname="DEPTPERSON" keyattr="NODEKEY" beanclass="com.teldeto.mro.app.system.dept.bean.MultiDeptPersonTreeBean">
      <treenode id="multiselperson_node">
        <treeattribute id="multiselperson_code" dataattribute="CODE"/>
        <treeattribute id="multiselperson_description" dataattribute="DESCRIPTION"/>
        <treeattribute id="multiselperson_nodetype" dataattribute="NODETYPE" display="false"/>
      </treenode>
    </tree>
    <table id="multiselperson_table" label="Persons picked" readonly="true">
      <tablecol id="multiselperson_personid" dataattribute="PERSONID"/>
      <tablecol id="multiselperson_displayname" dataattribute="DISPLAYNAME"/>
      <tablecol id="multiselperson_remove" label="Remove" event="toggledeleterow"/>
    </table>
  </dialog>
</presentation>', MODULE = 'RESOURCES' where APP = 'DEPT';

update SYS_APP set PRESENTATION = '<presentation id="craft" mboname="CRAFT" label="Crafts">
  <tabgroup id="craft_tabs">
    <tab id="craft_list" label="List">
      <table id="results" label="Crafts" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_craft" dataattribute="CRAFT"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_standardrate" dataattribute="STANDARDRATE"/>
      </table>
    </tab>
    <tab id="craft_main" label="Craft">
      <section id="main_section">
        <textbox id="main_craft" dataattribute="CRAFT"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_standardrate" dataattribute="STANDARDRATE"/>
        <textbox id="main_orgid" dataattribute="ORGID"/>
      </section>
      <table id="main_skills" label="Skill levels" relationship="SKILLS" beanclass="com.teldeto.mro.app.system.craft.bean.CraftSkillBean">
        <tablecol id="main_skills_skilllevel" dataattribute="SKILLLEVEL"/>
        <tablecol id="main_skills_description" dataattribute="DESCRIPTION"/>
        <tablecol id="main_skills_standardrate" dataattribute="STANDARDRATE"/>
        <tabledetails id="main_skills_details">
          <section id="main_skills_section">
            <textbox id="main_skills_edit_skilllevel" dataattribute="SKILLLEVEL"/>
            <textbox id="main_skills_edit_description" dataattribute="DESCRIPTION"/>
            <textbox id="main_skills_edit_standardrate" dataattribute="STANDARDRATE"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_rates" label="Rates by vendor and contract" relationship="RATES" beanclass="com.teldeto.mro.app.system.craft.bean.NewCraftRateBean">
        <tablecol id="main_rates_skilllevel" dataattribute="SKILLLEVEL"/>
        <tablecol id="main_rates_vendor" dataattribute="VENDOR"/>
        <tablecol id="main_rates_contractnum" dataattribute="CONTRACTNUM"/>
        <tablecol id="main_rates_standardrate" dataattribute="STANDARDRATE"/>
        <tabledetails id="main_rates_details">
          <section id="main_rates_section">
            <textbox id="main_rates_edit_skilllevel" dataattribute="SKILLLEVEL" lookup="skill"/>
            <textbox id="main_rates_edit_vendor" dataattribute="VENDOR" lookup="vendor"/>
            <textbox id="main_rates_edit_contractnum" dataattribute="CONTRACTNUM"/>
            <textbox id="main_rates_edit_standardrate" dataattribute="STANDARDRATE"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_laborrates" label="Labour rates" relationship="LABORRATES" beanclass="com.teldeto.mro.app.system.craft.bean.LaborCraftRateBean">
        <tablecol id="main_laborrates_laborcode" dataattribute="LABORCODE"/>
        <tablecol id="main_laborrates_skilllevel" dataattribute="SKILLLEVEL"/>
        <tablecol id="main_laborrates_vendor" dataattribute="VENDOR"/>
        <tablecol id="main_laborrates_contractnum" dataattribute="CONTRACTNUM"/>
        <tablecol id="main_laborrates_rate" dataattribute="RATE"/>
        <tabledetails id="main_laborrates_details">
          <section id="main_laborrates_section">
            <textbox id="main_laborrates_edit_laborcode" dataattribute="LABORCODE" lookup="person"/>
            <textbox id="main_laborrates_edit_skilllevel" dataattribute="SKILLLEVEL" lookup="skill"/>
            <textbox id="main_laborrates_edit_vendor" dataattribute="VENDOR" lookup="vendor"/>
            <textbox id="main_laborrates_edit_contractnum" dataattribute="CONTRACTNUM"/>
            <textbox id="main_laborrates_edit_rate" dataattribute="RATE"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_pprates" label="Premium-pay rates" relationship="PPRATES" beanclass="com.teldeto.mro.app.system.craft.bean.PpCraftRateBean">
        <tablecol id="main_pprates_code" dataattribute="PREMIUMPAYCODE"/>
        <tablecol id="main_pprates_rate" dataattribute="RATE"/>
        <tabledetails id="main_pprates_details">
          <section id="main_pprates_section">
            <textbox id="main_pprates_edit_code" dataattribute="PREMIUMPAYCODE" lookup="premiumpay"/>
            <textbox id="main_pprates_edit_rate" dataattribute="RATE"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_persons" label="Persons who hold the craft" relationship="PERSONS">
        <tablecol id="main_persons_personid" dataattribute="PERSONID"/>
        <tablecol id="main_persons_skilllevel" dataattribute="SKILLLEVEL"/>
        <tabledetails id="main_persons_details">
          <section id="main_persons_section">
            <textbox id="main_persons_edit_personid" dataattribute="PERSONID" lookup="person"/>
            <textbox id="main_persons_edit_skilllevel" dataattribute="SKILLLEVEL"/>
          </section>
        </tabledetails>
      </table>
    </tab>
  </tabgroup>
</presentation>', MODULE = 'RESOURCES' where APP = 'CRAFT';
