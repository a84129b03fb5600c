<#include "_macros.ftl"><@box "mro-tab"/>
