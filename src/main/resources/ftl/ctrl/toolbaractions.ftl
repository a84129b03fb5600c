<#include "_macros.ftl"><span class="mro-toolbaractions" id="${id}"><@subsOrActions/></span>
