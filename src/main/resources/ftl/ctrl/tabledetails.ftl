<#include "_macros.ftl"><@box "mro-tabledetails"/>
