<#-- The month of the bound date field, weeks from Monday; a click on a day posts selectday with it. -->
<table class="mro-table mro-calendar" id="${id}"><caption>${label?has_content?then(label + " ", "")?html}${month}</caption>
<tr><#list ["Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"] as d><th>${d}</th></#list></tr>
<#list weeks as week><tr><#list week as d><td<#if d != 0 && d == day> class="current"</#if>><#if d == 0><#elseif readonly>${d}<#else><a href="#" data-event="selectday" data-ctrl="${id}" data-value="${d}">${d}</a></#if></td></#list></tr>
</#list></table>
