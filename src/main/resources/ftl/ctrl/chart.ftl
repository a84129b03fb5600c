<#-- A chart: the ECharts option from ChartsFactory in data-option, drawn here as plain bars; where the chart
     links an application a click on a bar posts clickchart with the bar's category. -->
<#if error??><p class="mro-message" id="${id}">${error?html}</p><#else>
<figure class="mro-chart" id="${id}" data-option="${option?html}" style="margin:0">
<figcaption>${(ctrl.title!"")?html}</figcaption>
<#list bars as b><div class="mro-chartbar"<#if (ctrl.linkedApp!"")?has_content> data-event="clickchart" data-ctrl="${id}" data-value="${b.name?html}"</#if>><span style="display:inline-block;width:35%">${b.name?html}</span><span style="display:inline-block;background:#4a7ab5;height:0.8em;width:${(b.percent * 0.5)?c}%"></span> ${b.value?html}</div>
</#list>
</figure></#if>
