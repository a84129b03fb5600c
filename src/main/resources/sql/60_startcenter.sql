-- Classes of the start center, bulletin board, chart report and KPI tables.
update SYS_TABLE set CLASSNAME = case OBJECTNAME
    when 'SYS_SCTEMPLATE' then 'com.teldeto.mro.app.system.sctemplate.data.SysSctemplateSet'
    when 'SYS_SCCONFIG' then 'com.teldeto.mro.app.system.sctemplate.data.SysSCConfigSet'
    when 'SYS_LAYOUT' then 'com.teldeto.mro.app.system.sctemplate.data.SysLayoutSet'
    when 'BBOARD' then 'com.teldeto.mro.app.system.bboard.data.BBoardSet'
    when 'CHARTREPORT' then 'com.teldeto.mro.app.system.chartreport.data.ChartReportSet'
    when 'KPIMAIN' then 'com.teldeto.mro.app.system.kpi.data.KpiMainSet' end
  where OBJECTNAME in ('SYS_SCTEMPLATE', 'SYS_SCCONFIG', 'SYS_LAYOUT', 'BBOARD', 'CHARTREPORT', 'KPIMAIN');
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('LAYOUT', 'SYS_SCCONFIG', 'SYS_LAYOUT', 'SCCONFIGID = :SYS_SCCONFIGID'),
  ('SCTEMPLATE', 'SYS_SCCONFIG', 'SYS_SCTEMPLATE', 'SCTEMPLATEID = :SCTEMPLATEID');
