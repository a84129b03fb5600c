<#-- The record's files (download, delete) and a form that adds one per upload; the description comes before the file, as MapFormData reads fields up to the file. -->
<div class="mro-attachments" id="${id}"><#if label?has_content><div class="mro-tabletitle">${label?html}</div></#if>
<table class="mro-table"><tr><th>File</th><th>Description</th><th></th></tr>
<#list docs as d><tr><td><a href="${ctrl.getPage().basePath}recordimage?doc=${d.SYS_DOCINFOID}">${d.DOCUMENT?html}</a></td><td>${(d.DESCRIPTION!)?html}</td><td><a href="#" data-event="delfile" data-ctrl="${id}" data-value="${d.SYS_DOCINFOID}">Delete</a></td></tr></#list>
</table>
<form method="post" enctype="multipart/form-data" action="${ctrl.getPage().basePath}mro?event=uploadfile&amp;targetid=${id}"><input type="text" name="description" placeholder="Description"> <input type="file" name="file"> <button type="submit">Upload</button> <span>(at most ${maxsize} MB)</span></form>
</div>
