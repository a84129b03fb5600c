<#-- A result set portlet: the records of its saved query; a click on a row (openrecord) opens the record, Open list
     (gotoportletapp) the query's list in its application. -->
<section class="mro-portlet" id="${id}"><h3>${label?html}</h3><a href="#" data-event="gotoportletapp" data-ctrl="${id}">Open list</a> <a href="#" class="mro-hide" data-event="deleteportlet" data-ctrl="${id}">Hide</a>
<#if ctrl.errorMsg?has_content><p class="mro-message">${ctrl.errorMsg?html}</p><#else>
<table class="mro-table">
<thead><tr><#list titles as t><th>${t?html}</th></#list></tr></thead>
<tbody>
<#list rows as r><tr data-event="openrecord" data-ctrl="${id}" data-value="${r.id?c}"<#if r.color?has_content> style="color:${r.color?html}"</#if>><#list r.cells as v><td>${v?html}</td></#list></tr>
</#list>
</tbody>
</table></#if>
</section>
