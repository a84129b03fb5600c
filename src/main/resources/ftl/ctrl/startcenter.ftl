<#-- The start center: its columns side by side, each as wide as layout says, the portlets one below the other. -->
<div class="mro-startcenter" id="${id}" style="display:flex;gap:1em;align-items:flex-start">
<#list cols as col><div class="mro-sccol" style="flex:1 1 ${col.width?has_content?then(col.width + "%", "0")}">${col.html}</div></#list>
</div>
