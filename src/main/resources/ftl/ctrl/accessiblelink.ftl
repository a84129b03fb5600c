<#include "hyperlink.ftl">
