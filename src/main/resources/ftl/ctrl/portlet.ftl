<#-- A portlet: a titled box around its sub-controls, or its error message. Each portlet template has the Hide
     link (deleteportlet), which hides the portlet in the user's start center. -->
<section class="mro-portlet" id="${id}"><h3>${label?html}</h3><a href="#" class="mro-hide" data-event="deleteportlet" data-ctrl="${id}">Hide</a>
<#if ctrl.errorMsg?has_content><p class="mro-message">${ctrl.errorMsg?html}</p><#else>${ctrl.parseSubs()}</#if>
</section>
