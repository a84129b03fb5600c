<#include "_macros.ftl"><@box "mro-buttongroup"/>
