<#-- The attributes of the control selected on the designer canvas: a changed input posts setvalue
     "name=value" (an empty value removes the attribute); the last input adds one as name=value. -->
<table class="mro-table mro-properties" id="${id}"><caption>${element?html}</caption>
<#list attrs as name, value><tr><th>${name?html}</th><td><input type="text" value="${value?html}" onchange="mroEvent('setvalue', '${id}', '${name?js_string?html}=' + this.value)"></td></tr>
</#list><tr><td colspan="2"><input type="text" placeholder="name=value" onchange="mroEvent('setvalue', '${id}', this.value)"></td></tr>
</table>
