<#include "_macros.ftl"><div class="mro-toolbar" id="${id}"><@subsOrActions/></div>
