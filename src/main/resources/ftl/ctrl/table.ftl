<#assign edit = !ctrl.readonly>
<div class="mro-tablewrap" id="${id}">
<#if label?has_content><div class="mro-tabletitle">${label?html}</div></#if>
<table class="mro-table">
<thead>
<tr><#list cols as c><th>${(c.label!)?html}</th></#list><th></th></tr>
<tr class="mro-filter"><#list cols as c><td><input type="text" data-ctrl="${c.id}" value="${(filters[c?index]!)?html}"></td></#list><td><button type="button" data-event="filtertable" data-ctrl="${id}">Filter</button></td></tr>
</thead>
<tbody>
<#list rows as r>
<tr data-event="selectrow" data-ctrl="${id}" data-value="${r.index?c}"<#if r.current || r.deleted> class="${r.current?then("current", "")}${r.deleted?then(" deleted", "")}"</#if><#if r.color?has_content> style="color:${r.color?html}"</#if>><#list r.cells as v><td>${(v!)?html}</td></#list><td><#if edit><a href="#" data-event="toggledeleterow" data-ctrl="${id}" data-value="${r.index?c}">${r.deleted?then("Undelete", "Delete")}</a></#if></td></tr>
</#list>
</tbody>
</table>
<div class="mro-paging"><a href="#" data-event="previouspage" data-ctrl="${id}">&lt;</a> ${pageNum} / ${pages} <a href="#" data-event="nextpage" data-ctrl="${id}">&gt;</a><#if edit> <button type="button" data-event="addrow" data-ctrl="${id}">New row</button></#if></div>
${ctrl.parseSubs()}
</div>
