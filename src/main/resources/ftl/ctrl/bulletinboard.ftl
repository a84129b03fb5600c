<#-- The bulletin board portlet: the current messages, newest first. -->
<section class="mro-portlet" id="${id}"><h3>${label?html}</h3><a href="#" class="mro-hide" data-event="deleteportlet" data-ctrl="${id}">Hide</a>
<#if ctrl.errorMsg?has_content><p class="mro-message">${ctrl.errorMsg?html}</p><#else>
<#list messages as m><article class="mro-bbmessage"><h4>${m.subject?html}</h4><p>${m.message?html}</p><small>${m.postby?html} ${m.postdate?html}</small> <#if m.read?has_content><small>Read</small><#else><a href="#" data-event="readmessage" data-ctrl="${id}" data-value="${m.id}">Mark as read</a></#if></article>
<#else><p>No messages.</p></#list></#if>
</section>
