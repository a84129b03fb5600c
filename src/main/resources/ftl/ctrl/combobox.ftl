<#include "_macros.ftl"><@field><select id="${id}_v" data-ctrl="${id}"<@dis/>><@optionTags/></select></@field>
