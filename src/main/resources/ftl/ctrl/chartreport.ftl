<#-- A chart report portlet: its chart (chart.ftl). -->
<section class="mro-portlet" id="${id}"><h3>${label?html}</h3><a href="#" class="mro-hide" data-event="deleteportlet" data-ctrl="${id}">Hide</a>
<#if ctrl.errorMsg?has_content><p class="mro-message">${ctrl.errorMsg?html}</p><#else>${ctrl.parseSubs()}</#if>
</section>
