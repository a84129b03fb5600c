<#-- The designer's page XML: a change posts setvalue (text that is not well-formed XML is refused);
     Reload drops the edits. -->
<div class="mro-field" id="${id}"><label for="${id}_v">${label?html}</label><textarea id="${id}_v" data-ctrl="${id}" rows="${props.rows!"20"}" cols="${props.cols!"100"}" spellcheck="false">${ctrl.value?html}</textarea>
<button type="button" data-event="reloadxml" data-ctrl="${id}">Reload</button></div>
