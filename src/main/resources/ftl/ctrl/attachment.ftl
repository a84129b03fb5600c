<#-- The files attached to the record, as download links. -->
<div class="mro-field mro-attachment" id="${id}"><label>${label?has_content?then(label, "Attachments")?html}</label><#list docs as d><a href="${ctrl.getPage().basePath}recordimage?doc=${d.SYS_DOCINFOID}" title="${(d.DESCRIPTION!)?html}">${d.DOCUMENT?html}</a><#sep>, </#list><#if !docs?has_content>-</#if></div>
