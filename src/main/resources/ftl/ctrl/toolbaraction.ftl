<button type="button" id="${id}" data-event="${props.event!}" data-ctrl="${id}"<#if ctrl.disabled> disabled</#if>>${(label?has_content?then(label, ctrl.text!props.event!))?html}</button>
