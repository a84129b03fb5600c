<details class="mro-menu" id="${id}"><summary>${(label?has_content?then(label, ctrl.text!""))?html}</summary><div class="mro-menuitems">${ctrl.parseSubs()}</div></details>
