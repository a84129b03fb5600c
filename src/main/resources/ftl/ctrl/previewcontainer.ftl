<#-- The preview in a frame of its own, where no script posts events: read-only, and its links lead nowhere (they would load the designer into the frame). -->
<#assign doc><!DOCTYPE html><html><head><meta charset="UTF-8"><link rel="stylesheet" href="${ctrl.getPage().basePath}css/mro.css"><style>a{pointer-events:none}</style></head><body>${ctrl.parseApp()}</body></html></#assign>
<iframe class="mro-section" id="${id}" width="${props.width!"100%"}" height="${props.height!"400"}" srcdoc="${doc?html}"></iframe>
