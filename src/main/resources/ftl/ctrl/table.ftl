<#assign edit = !ctrl.readonly>
<div class="mro-tablewrap" id="${id}">
<#if label?has_content><div class="mro-tabletitle">${label?html}</div></#if>
<table class="mro-table">
<thead>
<tr><#list cols as c><th><#if c.sortable><a href="#" data-event="sort" data-ctrl="${c.getSonByName("tabletitle").id}">${(c.label!)?html}</a><#else>${(c.label!)?html}</#if></th></#list><th></th></tr>
<tr class="mro-filter"><#list cols as c><td><#if c.filterable><input type="text" data-ctrl="${c.id}" value="${(filters[c?index]!)?html}"></#if></td></#list><td><button type="button" data-event="filtertable" data-ctrl="${id}">Filter</button></td></tr>
</thead>
<tbody>
<#list rows as r>
<tr data-event="selectrow" data-ctrl="${id}" data-value="${r.index?c}"<#if r.current || r.deleted || r.selected> class="${r.current?then("current", "")}${r.deleted?then(" deleted", "")}${r.selected?then(" selected", "")}"</#if><#if r.color?has_content> style="color:${r.color?html}"</#if>><#list r.cells as v><#assign c = cols[v?index]><td><#if c.event?has_content><a href="#" data-event="${c.event}" data-ctrl="${c.id}" data-value="${r.index?c}"><#if v?has_content>${v?html}<#elseif c.eventIcon??><img src="${ctrl.getPage().basePath}images/${c.eventIcon}" alt="${(c.label!)?html}"><#elseif c.event == "toggledeleterow" && r.deleted>Undelete<#else>${(c.label!)?html}</#if></a><#else>${(v!)?html}</#if></td></#list><td><#if edit && deleterow><a href="#" data-event="toggledeleterow" data-ctrl="${id}" data-value="${r.index?c}">${r.deleted?then("Undelete", "Delete")}</a></#if></td></tr>
</#list>
</tbody>
</table>
<div class="mro-paging"><a href="#" data-event="previouspage" data-ctrl="${id}">&lt;</a> ${pageNum} / ${pages} <a href="#" data-event="nextpage" data-ctrl="${id}">&gt;</a><#if edit && addrow> <button type="button" data-event="addrow" data-ctrl="${id}">New row</button></#if><#if ctrl.download> <a href="${ctrl.getPage().basePath}mro?event=downloadExcel&amp;targetid=${id}">Download Excel</a></#if></div>
${ctrl.parseSubs()}
</div>
