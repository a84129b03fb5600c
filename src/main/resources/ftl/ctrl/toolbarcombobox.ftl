<#include "combobox.ftl">
