<#-- A link to the start center with the number of current bulletin board messages. -->
<a class="mro-bblink" id="${id}" href="${ctrl.page.basePath}portal.jsp">${label?has_content?then(label, "Bulletin board")?html} (${count})</a>
