<#-- Pieces shared by the control templates, which include this file. The event protocol: an input
     with data-ctrl="${id}" posts setvalue; a click on data-event posts that event for data-ctrl. -->
<#macro field><#assign ro = ctrl.readonly><div class="mro-field" id="${id}"><label for="${id}_v">${(ctrl.label!)?html}</label><#nested></div></#macro>
<#macro dis><#if ro> disabled</#if></#macro>
<#macro optionTags><#assign v = ctrl.value!""><option value=""></option><#list options as o><option value="${(o.value!)?html}"<#if (o.value!) == v> selected</#if>>${(o.text!)?html}</option></#list></#macro>
<#macro actions><#list {"INSERT": "New", "SAVE": "Save", "DELETE": "Delete", "PREVIOUS": "Previous", "NEXT": "Next", "CLEAR": "Clear"} as event, text><button type="button" data-event="${event}" data-ctrl="${id}">${text}</button></#list></#macro>
<#macro subsOrActions><#if ctrl.hasSubs()>${ctrl.parseSubs()}<#else><@actions/></#if></#macro>
<#macro box cls><div class="${cls}" id="${id}">${ctrl.parseSubs()}</div></#macro>
