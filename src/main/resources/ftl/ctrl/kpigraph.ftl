<#-- A KPI portlet: the value against the target and the caution band, coloured by care; data-option holds
     the gauge option from ChartsFactory. Links open the KPI's application and show the KPI it links to. -->
<section class="mro-portlet" id="${id}"><h3>${(ctrl.label!"")?html}</h3><a href="#" class="mro-hide" data-event="deleteportlet" data-ctrl="${id}">Hide</a>
<#if ctrl.errorMsg?has_content><p class="mro-message">${ctrl.errorMsg?html}</p><#else>
<p class="mro-kpi mro-kpi-${ctrl.care}" data-option="${option?html}"><b style="color:${{"good": "#2e7d32", "caution": "#ef6c00"}[ctrl.care]!"#c62828"}">${ctrl.nowValue?html} ${(ctrl.valueSuffix!"")?html}</b>
 target ${(ctrl.target!"")?html}, caution ${(ctrl.start!"")?html} to ${(ctrl.warn!"")?html}</p>
<#assign k = ctrl.getSonByName("kpi")!><#if k?has_content && (linkedApp!"")?has_content><a href="#" data-event="gotoChart" data-ctrl="${k.id}">Open ${linkedApp?html}</a> </#if><#if k?has_content && (linkedKpi!"")?has_content><a href="#" data-event="gotoOtherKpi" data-ctrl="${k.id}">Show ${linkedKpi?html}</a></#if></#if>
</section>
