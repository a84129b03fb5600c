<div class="mro-accordion" id="${id}"><#list ctrl.subs as s><details<#if s?is_first> open</#if>><summary>${(s.props.label!s.label!"")?html}</summary>${s.parse()}</details></#list></div>
