<#include "toolbaractions.ftl">
