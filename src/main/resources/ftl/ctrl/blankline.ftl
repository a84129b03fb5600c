<div class="mro-blankline" id="${id}"></div>
