<#-- A plain form post (multipart): the event reaches this control's bean, which reads the file. -->
<form class="mro-upload" id="${id}" method="post" enctype="multipart/form-data" action="${action?html}"><label>${label?has_content?then(label, "File")?html} <input type="file" name="file"></label> <button type="submit">Upload</button></form>
