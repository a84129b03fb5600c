<#include "_macros.ftl"><@field><textarea id="${id}_v" data-ctrl="${id}" rows="${props.rows!"3"}"<@dis/>>${(ctrl.value!)?html}</textarea></@field>
