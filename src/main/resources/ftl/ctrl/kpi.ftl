<#-- A KPI inside a page: its title, the value and its state against the target and the caution band. -->
<div class="mro-kpi ${(ctrl.className!"")?html}" id="${id}"><b>${(ctrl.title!ctrl.kpiName!"")?html}</b>
<#if kpi.errorMsg?has_content><span class="mro-message">${kpi.errorMsg?html}</span><#else>
<span class="mro-kpi-${kpi.care}">${kpi.nowValue?html} ${(kpi.valueSuffix!"")?html}: ${{"good": ctrl.strGood, "caution": ctrl.strJingGao}[kpi.care]!ctrl.strJingBao}</span>
 (target ${(kpi.target!"")?html}, caution ${(kpi.start!"")?html} to ${(kpi.warn!"")?html})
<#if (kpi.ftlParams.linkedApp!"")?has_content><a href="#" data-event="gotoChart" data-ctrl="${id}">Open ${kpi.ftlParams.linkedApp?html}</a> </#if><#if (kpi.ftlParams.linkedKpi!"")?has_content><a href="#" data-event="gotoOtherKpi" data-ctrl="${id}">Show ${kpi.ftlParams.linkedKpi?html}</a></#if></#if></div>
