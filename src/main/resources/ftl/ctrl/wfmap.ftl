<#-- The map of a record's process: a picture of its nodes and actions, the node the record is at filled. -->
<div class="mro-wfmap" id="${id}"><#if label?has_content><h3>${label?html}</h3></#if><#if ctrl.imgSrc?has_content><img src="${ctrl.imgSrc?html}" alt="${label?html}"></#if></div>
