<div class="mro-titlebar" id="${id}"><span class="mro-apptitle">${(label?has_content?then(label, ctrl.getPage().pageName!""))?html}</span>${ctrl.parseSubs()}</div>
