<#-- A node: a toggle (expandnode/collapsenode) where it has children, its label (clicknode, right click:
     rightclicknode) and its open children. Where the tree allows it, a dropped node posts movenode. -->
<#assign tree = ctrl.tree>
<li id="${id}" data-node="${ctrl.uniqueId?html}"<#if tree.allowdrop> draggable="true" ondragstart="event.stopPropagation();event.dataTransfer.setData('text', this.getAttribute('data-node'))" ondragover="event.preventDefault()" ondrop="event.preventDefault();event.stopPropagation();mroEvent('movenode', '${tree.id}', event.dataTransfer.getData('text') + ';' + this.getAttribute('data-node') + ';inner')"</#if>>
<#if ctrl.parentNode><a href="#" class="mro-toggle" data-event="${ctrl.open?then("collapsenode", "expandnode")}" data-ctrl="${id}">${ctrl.open?then("-", "+")}</a><#else><span class="mro-toggle"></span></#if>
<a href="#" data-event="clicknode" data-ctrl="${id}" oncontextmenu="event.preventDefault();mroEvent('rightclicknode', '${id}', '')"<#if tree.currNodeId == id> class="current"</#if>>${label?html}</a>
<#if ctrl.open && ctrl.hasSubs()><ul>${ctrl.parseSubs()}</ul></#if>
</li>
