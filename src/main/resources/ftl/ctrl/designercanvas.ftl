<#-- The designed application's page as a tree of its controls (element name and id): a click selects one
     (setvalue with its element path); Save writes the page XML back to the application. -->
<#macro node n><li><a href="#" data-event="setvalue" data-ctrl="${id}" data-value="${n.path?html}"<#if n.current> class="current"</#if>>${n.label?html}</a><#if n.children?has_content><ul><#list n.children as c><@node c/></#list></ul></#if></li></#macro>
<div class="mro-canvas" id="${id}"><#if label?has_content><h3>${label?html}</h3></#if>
<#if root??><ul><@node root/></ul><button type="button" data-event="savexml" data-ctrl="${id}">Save</button><#else><p>No page XML: ${app?html}</p></#if>
</div>
