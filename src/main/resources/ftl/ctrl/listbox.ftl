<#include "_macros.ftl"><@field><select id="${id}_v" data-ctrl="${id}" size="${props.rows!"5"}"<@dis/>><@optionTags/></select></@field>
