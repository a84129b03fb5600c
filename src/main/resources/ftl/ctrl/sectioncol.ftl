<#include "_macros.ftl"><@box "mro-sectioncol"/>
