<div class="mro-header" id="${id}">${label?html}${ctrl.parseSubs()}</div>
