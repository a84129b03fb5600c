<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>${page.pageName!""}</title>
<link rel="stylesheet" href="${page.basePath}css/mro.css">
<script src="${page.basePath}js/mro.js"></script>
</head>
<body>
<div id="mro-page" data-url="${page.basePath}mro">
<#if messages?has_content><div class="mro-messages"><#list messages as m><div class="mro-message">${m?html}</div></#list></div></#if>
${body}
<#if dialogs?has_content><div class="mro-overlay">${dialogs}</div></#if>
<#if yesno??><div class="mro-overlay"><div class="mro-dialog mro-yesno"><p>${yesno.message?html}</p><div class="mro-dialogbuttons"><button type="button" data-event="${yesno.callback}" data-ctrl="${yesno.targetid}">Yes</button><button type="button" data-event="${yesno.nocallback}" data-ctrl="${yesno.targetid}">No</button></div></div></div></#if>
</div>
</body>
</html>
