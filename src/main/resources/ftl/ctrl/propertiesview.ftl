<#-- The designer's properties: its subs, a propertiestable among them. -->
<div class="mro-section" id="${id}"><#if label?has_content><h3>${label?html}</h3></#if>${ctrl.parseSubs()}</div>
