<#include "_macros.ftl"><@box "mro-sectionrow"/>
