<div class="mro-section" id="${id}"><#if label?has_content><h3>${label?html}</h3></#if><p>${product?html} ${version?html}</p></div>
