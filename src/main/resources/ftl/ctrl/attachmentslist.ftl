<#-- A box around the attachment controls it holds (multiuploadfile, attachment). -->
<div class="mro-attachments" id="${id}"><#if label?has_content><div class="mro-tabletitle">${label?html}</div></#if>${ctrl.parseSubs()}</div>
