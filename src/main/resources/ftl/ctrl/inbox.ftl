<#-- The inbox portlet: the signed-in user's open assignments; a click on a row (openrecord) opens its record in its
     application. -->
<section class="mro-portlet" id="${id}"><h3>${label?html}</h3><a href="#" class="mro-hide" data-event="deleteportlet" data-ctrl="${id}">Hide</a>
<#if ctrl.errorMsg?has_content><p class="mro-message">${ctrl.errorMsg?html}</p><#elseif rows?has_content>
<table class="mro-table">
<thead><tr><#list titles as t><th>${t?html}</th></#list></tr></thead>
<tbody>
<#list rows as r><tr data-event="openrecord" data-ctrl="${id}" data-value="${r.row?c}"><#list r.cells as v><td>${v?html}</td></#list></tr>
</#list>
</tbody>
</table><#else><p>Nothing is assigned to you.</p></#if>
</section>
