<#include "propertiesview.ftl">
