<fieldset class="mro-section" id="${id}"><#if label?has_content><legend>${label?html}</legend></#if>${ctrl.parseSubs()}</fieldset>
