<#-- A KPI inside a page: its title, the value and its state against the target and the caution band. -->
<div class="mro-kpi ${(ctrl.className!"")?html}" id="${id}"><b>${(ctrl.title!ctrl.kpiName!"")?html}</b>
<#if kpi.errorMsg?has_content><span class="mro-message">${kpi.errorMsg?html}</span><#else>
<span class="mro-kpi-${kpi.care}">${kpi.nowValue?html} ${(kpi.valueSuffix!"")?html}: ${{"good": ctrl.strGood, "caution": ctrl.strJingGao}[kpi.care]!ctrl.strJingBao}</span>
 (target ${(kpi.target!"")?html}, caution ${(kpi.start!"")?html} to ${(kpi.warn!"")?html})</#if></div>
