<span class="mro-toolbaractions" id="${id}">${ctrl.parseSubs()}</span>
