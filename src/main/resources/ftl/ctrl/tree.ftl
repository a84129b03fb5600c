<#-- A tree: its loaded nodes (treenode.ftl) and, after a right click, its menus. -->
<div class="mro-tree" id="${id}"><#if label?has_content><div class="mro-treetitle">${label?html}</div></#if>
<ul>${nodes}</ul>
<#if menu?has_content><div class="mro-treemenu">${menu}</div></#if>
</div>
