<#-- A search box: a change posts setvalue, which filters the application's records by it. -->
<div class="mro-field" id="${id}"><input type="search" id="${id}_v" data-ctrl="${id}" value="${(ctrl.value!)?html}" placeholder="${label?has_content?then(label, "Search")?html}"></div>
