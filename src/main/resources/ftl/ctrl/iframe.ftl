<iframe id="${id}" src="${(props.src!"about:blank")?html}" width="${props.width!"100%"}" height="${props.height!"400"}"<#if label?has_content> title="${label?html}"</#if>></iframe>
