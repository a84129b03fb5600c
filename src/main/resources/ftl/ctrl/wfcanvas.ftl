<#-- The nodes of a record's process, the one the record is at marked current, with the documents attached at each,
     and the actions between them. -->
<div class="mro-canvas" id="${id}"><#if label?has_content><h3>${label?html}</h3></#if>
<#if nodes?has_content>
<table class="mro-table"><thead><tr><th>Node</th><th>Kind</th><th>Role</th><th>Documents attached at it</th></tr></thead><tbody>
<#list nodes as n><tr class="${n.current}" data-node="${n.uid?html}"><td>${n.label?html}<#if n.current?has_content> (the record is here)</#if></td><td>${n.type?html}</td><td>${n.role?html}</td><td>${n.docs?html}</td></tr>
</#list></tbody></table>
<table class="mro-table"><thead><tr><th>From</th><th>Action</th><th>To</th><th>Status</th></tr></thead><tbody>
<#list actions as a><tr><td>${a.from?html}</td><td>${a.title?html}</td><td>${a.to?html}</td><td>${a.status?html}</td></tr>
</#list></tbody></table>
<#else><p>The record has not been routed.</p></#if>
</div>
